/*
 * Shows a splash screen for a fixed delay, then opens the main screen when a name and password are
 * saved, or the login screen otherwise. At the same time it logs in again with those credentials.
 * A success writes the returned token and user fields back to SpUtils. A failure points the
 * pending navigation at the login screen. Each resume also runs Bugly's upgrade check.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.SplashVmBinding
import com.dorlador.hangyu_android_airline.model.databean.LoginBean
import com.dorlador.hangyu_android_airline.model.vmmodel.SplashVm
import com.dorlador.hangyu_android_airline.util.Md5Helper
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.tencent.bugly.beta.Beta

class SplashActivity : BaseActivity<SplashVmBinding>() {

    override fun initData() {
        // The 1000 passed here becomes the delay for postDelayed below, which counts milliseconds,
        // so the splash lasts one second.
        val splashVm = SplashVm(1000)
        binding?.splashVm = splashVm
        val name = SpUtils.getInstance().getString("NAME")
        val password = SpUtils.getInstance().getString("PASSWORD")
        // TextUtils.isEmpty is true for null or "", so both values must be present and non-empty
        // to go straight to MainActivity.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            intent = Intent(this, MainActivity::class.java)
        } else {
            intent = Intent(this, LoginActivity::class.java)
        }
        val handler = Handler()
        // The runnable reads the activity's intent property when it fires, not now, so onFailure
        // reassigning it before the second ends redirects this start to LoginActivity.
        handler.postDelayed({
            startActivity(intent)
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        }, binding?.splashVm?.second!!)

    }

    override fun initView() {
        val name = SpUtils.getInstance().getString("NAME")
        val password = SpUtils.getInstance().getString("PASSWORD")
        // Log in again with the saved credentials to refresh the stored user data
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            // Only the password is trimmed, hashed and lower-cased before sending; the name goes
            // as stored.
            ApiClient.getService().loginForApp(name!!, Md5Helper.md5(password!!.trim()).toLowerCase())
                .compose(RxSchedulers.getObservableTransformer())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(object : BaseObserver<LoginBean>() {
                    override fun onSuccess(data: LoginBean) {
                        handleLoginBean(data)
                    }

                    override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                        intent = Intent(this@SplashActivity, LoginActivity::class.java)
                        // Before the delay ends, the delayed start opens the login screen.
                        if (isFinishing) {
                            startActivity(intent)
                        }
                    }

                    protected fun handleLoginBean(bean: LoginBean?) {
                        // The !! operators throw if the bean, token, employeeId or userInfo is
                        // null, so no later field is stored then.
                        SpUtils.getInstance().put("userToken", bean?.token!!)
                        SpUtils.getInstance().put("userid", bean?.employeeId!!)
                        SpUtils.getInstance().put("User_contat", bean?.userInfo!!.concat)
                        SpUtils.getInstance().put("User_Phone", bean?.userInfo!!.phone)
                        SpUtils.getInstance().put("User_airport", bean?.userInfo!!.concatName)
                        SpUtils.getInstance().put("User_air", bean?.userInfo!!.airlineRetrievalCondition)
                        // The credentials are written back as originally read, untrimmed.
                        SpUtils.getInstance().put("NAME", name)
                        SpUtils.getInstance().put("PASSWORD", password)

                    }
                })
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first launch.
        Beta.checkUpgrade(false, true)
    }
}

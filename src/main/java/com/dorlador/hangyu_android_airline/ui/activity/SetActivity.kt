/*
 * Shows the account settings screen and routes taps to the email binding, phone change, login
 * password and transaction password screens. The personal-center request runs once in initView and
 * again in each onResume, and both results write into the shared setVm. The first fills the masked
 * and raw phone; the later ones fill the masked phone and whether a valid email is bound. Click
 * handlers read setVm to pass that state on, either through Apollo events or an intent extra.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.view.View
import com.orhanobut.logger.Logger
import com.lorsalix.apollo.core.Apollo
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.SetBinding
import com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean
import com.dorlador.hangyu_android_airline.model.event.VerifyPhoneEvent
import com.dorlador.hangyu_android_airline.model.vmmodel.SetVm
import com.dorlador.hangyu_android_airline.util.PhoneValidator
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils

class SetActivity : BaseActivity<SetBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int =R.layout.activity_set

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so setVm is refilled from the server each time the screen
        // comes back to the front; failures are ignored and leave setVm as it was.
        ApiClient.getService().personalCenter(SpUtils.getDefault().getString("userid"), SpUtils.getDefault().getString("userToken"))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(object : BaseObserver<PersonCenterBean>() {
                    override fun onSuccess(bean: PersonCenterBean?) {
                        handleBean(bean)
                    }

                    override fun onFailure(e: Throwable, isNetWorkError: Boolean) {

                    }

                    private fun handleBean(bean: PersonCenterBean?) {

                        // Masks the phone as its first three characters, four stars, then the
                        // characters from index 7 on; for example, an 11-character abcdefghijk
                        // becomes abc****hijk. A phone shorter than 7 characters makes substring
                        // throw, and a null phone yields the text null around the stars.
                        var s1 = bean?.employee?.phone?.substring(0, 3)
                        var s2 = bean?.employee?.phone?.substring(7)
                        setVm.phone = s1 + "****" + s2
                        // isHavemaili follows whether the server's email passes
                        // PhoneValidator.isEmail, replacing the true set in initView.
                        if (PhoneValidator.isEmail(bean?.employee?.email)) {
                            setVm.isHavemaili = true
                        } else {
                            setVm.isHavemaili = false

                        }
                    }
                })
    }

    /**
     * Shared by the binding, both request callbacks and the click handlers.
     */
    val setVm= SetVm()

    override fun initView() {
        // Both flags start true until a response says otherwise; nothing here ever clears
        // isHavetransactionpw.
        setVm.isHavemaili=true
        setVm.isHavetransactionpw=true
        binding?.vm = setVm
        ApiClient.getService().personalCenter(SpUtils.getDefault().getString("userid"), SpUtils.getDefault().getString("userToken"))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(object : BaseObserver<PersonCenterBean>() {
                    override fun onSuccess(bean: PersonCenterBean?) {
                        handleBean(bean)
                    }

                    override fun onFailure(e: Throwable, isNetWorkError: Boolean) {

                    }

                    private fun handleBean(bean: PersonCenterBean?) {

                        var s1 = bean?.employee?.phone?.substring(0, 3)
                        var s2 = bean?.employee?.phone?.substring(7)
                        setVm.phone = s1 + "****" + s2
                        // The raw number is kept alongside the masked one for the phone-change
                        // screen; onResume's handler does not update it.
                        setVm.showphone = bean?.employee?.phone
                    }
                })
    }

    override fun initData() {
        binding?.bindMailLayout?.setOnClickListener(this)
        binding?.changePhoneLayout?.setOnClickListener(this)
        binding?.changePasswordLayout?.setOnClickListener(this)
        binding?.transactionPasswordLayout?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_bind_mail -> {//绑定邮箱
                // Passes the current email flag as an Apollo event under BIND_MAIL before the
                // email screen is opened.
                Apollo.emit("BIND_MAIL", setVm.isHavemaili, true)
                startActivityWithAnim(hostActivity, BindMailActivity::class.java, null)

            }
            R.id.ll_changePhone -> {//变更手机号

                val toPhone = Intent(hostActivity, VerifyPhoneActivity::class.java)
                // The phone screen receives the raw phone, the masked phone and true inside a
                // VerifyPhoneEvent under the "data" extra.
                toPhone.putExtra("data", VerifyPhoneEvent(setVm.showphone, setVm.phone, true))
                Logger.d("  看看数据   " + setVm.phone + " ----  " + setVm.showphone)
                startIntentWithAnim(hostActivity, toPhone)

            }
            R.id.ll_changepw -> {//修改登录密码
                startActivityWithAnim(hostActivity, ModifyLoginpwActivity::class.java, null)

            }
            R.id.ll_set_transactionpw -> {//修改交易密码
                // Unlike the phone-change path, no intent extra is sent; the two Apollo events
                // emitted first are the only data passed along.
                Apollo.emit("VERIFY_PHONE", "TRANSACTION_PASSWORD", true)
                Apollo.emit("RETRANSACTION_PASSWORD", true, true)
                startActivityWithAnim(hostActivity, VerifyPhoneActivity::class.java, null)

            }
        }
    }
}

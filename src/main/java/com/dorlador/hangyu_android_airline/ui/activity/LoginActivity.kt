/*
 * Drives a login screen that switches between password login and SMS-code login, keeping its state
 * in mVm, which initView hands to the layout binding. The mode flag mVm.isIscode is flipped by
 * tvRight. It decides how the text watchers set hints and the enabled flag, and which request the
 * ivClear handler sends. tvLeft first checks the number with the server, then runs a 59-second
 * countdown. The start of that countdown triggers the SMS send, and its end or a send failure
 * re-enables the button. A successful login writes the token and user fields to SpUtils and
 * replaces this screen with MainActivity.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.orhanobut.logger.Logger
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.LoginBindingBase
import com.dorlador.hangyu_android_airline.model.databean.LoginBean
import com.dorlador.hangyu_android_airline.model.vmmodel.LoginVM1
import com.dorlador.hangyu_android_airline.util.Md5Helper
import com.dorlador.hangyu_android_airline.util.PhoneValidator
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.dorlador.hangyu_android_airline.util.ToastUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class LoginActivity: BaseActivity<LoginBindingBase>(){
    /**
     * Shared screen state: every listener below reads and writes it, and the layout sees the same
     * instance once initView assigns it to binding.vm.
     */
    val mVm = LoginVM1()
    /**
     * Holds the subscription of the running countdown, so that a failed SMS send or the
     * countdown's own completion can cancel it.
     */
    var disposable: Subscription? = null

    override fun getLayoutId(): Int = R.layout.activity_login

    private var loginPhone = ""
    private var loginPassword = ""
    private var smsCode = ""
    private var verifyCode = ""

    /**
     * Each time the screen resumes, it blanks the NAME and PASSWORD entries that a successful
     * password login stores further down.
     */
    override fun onResume() {
        super.onResume()
        SpUtils.getInstance().put("NAME", "")
        SpUtils.getInstance().put("PASSWORD", "")
    }

    override fun initData() {

        binding?.etPassword?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // On every edit this resets hintUN to the label for the current mode, which also
            // replaces the red "手机号码错误" hint set by the ivClear handler. isCanlog becomes true
            // only when this field's new text is non-empty and mVm.passWord is non-empty as well.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mVm.isIscode){
                    mVm.hintUN = resources.getString(R.string.phone_numbe)
                }else{
                    mVm.hintUN = resources.getString(R.string.account_number)
                }
                if (!TextUtils.isEmpty(s)){
                    mVm.isCanlog = !TextUtils.isEmpty(mVm.passWord)
                }else{
                    mVm.isCanlog = false
                }
            }

        })
        binding?.etUsername?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // In SMS mode it forces isShowPW off and restores hintPW to the verification-code
            // label, which clears the red "验证码长度错误" hint. isCanlog follows the same rule as the
            // other watcher, but checks mVm.userName.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mVm.isIscode){
                    mVm.isShowPW =false
                    mVm.hintPW = resources.getString(R.string.verification_code)
                }else{
                    mVm.hintPW = resources.getString(R.string.password)
                }
                if (!TextUtils.isEmpty(s)){
                    mVm.isCanlog = !TextUtils.isEmpty(mVm.userName)
                }else{
                    mVm.isCanlog = false
                }
            }
        })

        binding?.tvRight?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val binding = binding
                // The mode is chosen by comparing tvRight's current text with the two string
                // resources. A text that matches neither leaves everything unchanged. Switching to
                // SMS mode makes etUsername visible, sets isShowPW and the eye icon, clears both
                // fields and sets isIscode.
                if (binding?.tvRight?.text==resources.getString(R.string.SMS_quick_login)){
                    mVm.loginTxt = resources.getString(R.string.Account_login)
                        binding?.ivEye?.isSelected = true
                    binding?.etUsername?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    mVm.isShowPW = true
                    mVm.userName = ""
                    mVm.passWord = ""
                    binding?.etPassword?.setHint(R.string.Please_enter_phone_numbe)
                    binding?.etUsername?.setHint(R.string.please_enter_verification_code)
                    mVm.isIscode = true
                }else if (binding?.tvRight?.text==resources.getString(R.string.Account_login)){
                        mVm.loginTxt = resources.getString(R.string.SMS_quick_login)
                            mVm.isShowPW =false
                            binding?.ivEye?.isSelected = false
                    binding?.etUsername?.inputType =  InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    mVm.userName = ""
                    mVm.passWord = ""
                    binding?.etPassword?.setHint(R.string.Please_input_Username)
                    binding?.etUsername?.setHint(R.string.Please_enter_your_password)
                    mVm.isIscode = false
                }
            }

        })
        binding?.tvLeft?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The emptiness check reads etPassword's text, while both requests below send
                // mVm.userName.
                if (TextUtils.isEmpty(binding?.etPassword?.text)){
                    ToastUtils.show(hostActivity, "手机号码不能为空")
                }else{
                    // The first step asks the server about mVm.userName. Only a successful result
                    // starts the countdown and the SMS send. Any failure just shows the "not
                    // registered" toast.
                    ApiClient.getService()
                            .verifyThatTheMobilePhoneNumberIsValid(mVm.userName,"1","")
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.handleResult())
                            .subscribeWith(object : BaseObserver<String?>() {
                                // interval(0, 1s) emits 0, 1, 2 and so on, starting at once.
                                // take(59) stops after 58, and CountdownMapper(59) turns these
                                // ticks into 59 down to 1. Results are delivered on the main
                                // thread because they update UI state.
                                override fun onSuccess(t: String?) {
                                    // 59 秒倒计时，期间按钮不可用
                                    Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                                            .onBackpressureBuffer()
                                            .take(59L)
                                            .map(CountdownMapper(59L))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object : Subscriber<Long> {
                                                // The button is disabled before any tick arrives.
                                                // Storing the subscription here lets the sendMessage
                                                // failure path below cancel the countdown.
                                                override fun onSubscribe(s: Subscription?) {
                                                    binding?.tvLeft?.setEnabled(false)
                                                    disposable = s
                                                    // Requests without limit, so every tick is delivered
                                                    // as it comes; onBackpressureBuffer holds any ticks
                                                    // that arrive faster.
                                                    s?.request(java.lang.Long.MAX_VALUE)
                                                    var token: String = SpUtils.getInstance().getString("userToken", "")
                                                    Logger.d("   phone  ${mVm.userName}")
                                                    // The SMS is sent only when the countdown
                                                    // subscribes, and the stored userToken is passed
                                                    // along with it. If the send fails, the label is
                                                    // restored, the button is re-enabled and the
                                                    // countdown is cancelled early.
                                                    ApiClient.getService()
                                                            .sendMessage(mVm.userName, token)
                                                            .compose(RxSchedulers.applySchedulers())
                                                            .compose(RxSchedulers.handleResult())
                                                            .subscribeWith(object : BaseObserver<String?>() {
                                                                override fun onSuccess(t: String?) {
                                                                }

                                                                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                                                                    mVm.getCode = resources.getString(R.string.Get_phone_verification_code)
                                                                    binding?.tvLeft?.setEnabled(true)
                                                                    disposable?.cancel()
                                                                }
                                                            })
                                                }

                                                // Each tick shows the seconds left followed by
                                                // "s后重新获取". The span colours the first three
                                                // characters blue: for 59 that is "59s", and for 9
                                                // it is "9s后".
                                                override fun onNext(t: Long?) {
                                                    val str = "${t}s后重新获取"
                                                    val  spannableString=SpannableString(str);
                                                    spannableString.setSpan(
                                                            ForegroundColorSpan( resources.getColor(R.color.blue)), //前景色
                                                            0, //开始的位置。
                                                            3,//结束的位置（不包括）。
                                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置的模式（不包括端点）
                                                    mVm.getCode = spannableString
                                                }

                                                override fun onError(t: Throwable?) {
                                                    t?.printStackTrace()
                                                }

                                                // Runs after the 59th tick, that is, once "1s" has
                                                // been shown. It puts the original label back and
                                                // re-enables tvLeft.
                                                override fun onComplete() {
                                                    mVm.getCode = resources.getString(R.string.Get_phone_verification_code)
                                                    binding?.tvLeft?.setEnabled(true)
                                                    disposable?.cancel()
                                                }
                                            })
                                }
                                // Any failure of the number check ends up here, whether it is a
                                // network error or not.
                                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                                    ToastUtils.show(hostActivity, "该手机号未注册，请注册后登录")
                                }
                            })
                }
            }
        })
        binding?.tvAction?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivityWithAnim(hostActivity, WelcomeToSingUpActivity::class.java, null)
            }

        })
        // The ivClear click submits the login. Which request it sends depends on isIscode.
        binding?.ivClear?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mVm.isIscode){
                    // SMS login needs both checks to pass. A number that PhoneValidator rejects
                    // turns hintUN into red "手机号码错误". A code that is not exactly 6 characters
                    // long, for example "12345", turns hintPW into red "验证码长度错误".
                    if (PhoneValidator.isPhoneNumber(mVm.userName)){
                        if (mVm.passWord.length == 6){//验证码
                            ApiClient.getService()
                                    .smLogin(mVm.userName,mVm.passWord)
                                    .compose(RxSchedulers.applySchedulers())
                                    .compose(RxSchedulers.handleResult())
                                    .subscribeWith(object : BaseObserver<LoginBean?>() {
                                        override fun onSuccess(t: LoginBean?) {
                                            // The !! assertions mean that a null bean or null
                                            // token throws here before anything is stored. SMS
                                            // login stores the same six keys as password login,
                                            // but not NAME or PASSWORD.
                                            SpUtils.getInstance().put("userToken", t?.token!!)
                                            SpUtils.getInstance().put("userid", t!!.employeeId)
                                            SpUtils.getInstance().put("User_contat", t!!.userInfo.concat)
                                            SpUtils.getInstance().put("User_Phone", t!!.userInfo.phone)
                                            SpUtils.getInstance().put("User_airport", t!!.userInfo.concatName)
                                            SpUtils.getInstance().put("User_air", t!!.userInfo.airlineRetrievalCondition)
                                            goToMain()
                                        }

                                        override fun onFailure(e: Throwable, isNetWorkError: Boolean) {

                                        }
                                    })
                        }else{
                            val string = SpannableString("验证码长度错误")//生成spanableString对象
                            string.setSpan(ForegroundColorSpan(resources.getColor( R.color.read)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            mVm.hintPW= string
                        }
                    }else{
                        val string = SpannableString("手机号码错误")//生成spanableString对象
                        string.setSpan(ForegroundColorSpan(resources.getColor(R.color.read)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mVm.hintUN = string
                    }
                }else{
                    // The password is trimmed and MD5-hashed, and the hex digest is lowercased
                    // before it is sent. The raw password itself is never sent.
                    ApiClient.getService()
                            .loginForApp(mVm.userName, Md5Helper.md5(mVm.passWord.trim()).toLowerCase())
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.handleResult())
                            .subscribeWith(object : BaseObserver<LoginBean?>() {
                                override fun onSuccess(t: LoginBean?) {
                                    Logger.d("  进来了吗 ")
                                    SpUtils.getInstance().put("userToken", t?.token!!)
                                    SpUtils.getInstance().put("userid", t!!.employeeId)
                                    SpUtils.getInstance().put("User_contat", t!!.userInfo.concat)
                                    SpUtils.getInstance().put("User_Phone", t!!.userInfo.phone)
                                    SpUtils.getInstance().put("User_airport", t!!.userInfo.concatName)
                                    SpUtils.getInstance().put("User_air", t!!.userInfo.airlineRetrievalCondition)
                                    // Only a successful password login records these two entries.
                                    // onResume blanks them again whenever this screen comes back.
                                    SpUtils.getInstance().put("NAME", mVm.userName)
                                    SpUtils.getInstance().put("PASSWORD", mVm.passWord)
                                    goToMain()
                                }
                                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                                }
                            })
                }

            }
        })

        binding?.tvTitle?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivityWithAnim(hostActivity, RetrievePasswordActivity::class.java,null)
            }

        })
        // Toggles whether etUsername shows its text, keeping isShowPW and the eye icon's selected
        // state in step with the input type.
        binding?.ivEye?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mVm.isShowPW){
                    binding?.ivEye?.isSelected = false
                    mVm.isShowPW = false
                    binding?.etUsername?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }else{
                    binding?.ivEye?.isSelected = true
                    mVm.isShowPW = true
                    binding?.etUsername?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

            }

        })
    }

    /**
     * Sets the account-mode labels as the starting state, which matches what the tvRight toggle
     * expects on its first tap.
     */
    override fun initView() {
        mVm.hintUN = resources.getString(R.string.account_number)
        mVm.hintPW = resources.getString(R.string.password)
        mVm.loginTxt = resources.getString(R.string.SMS_quick_login)
        mVm.getCode = resources.getString(R.string.Get_phone_verification_code)
        // executePendingBindings applies the new vm at once, so the labels set above show without
        // waiting for the next frame.
        binding?.vm = mVm
        binding?.executePendingBindings()
    }

    /**
     * Finishing first means the login screen does not stay on the back stack under MainActivity.
     */
    fun goToMain() {
        finishWithAnim()
        startActivityWithAnim(hostActivity, MainActivity::class.java, null)
    }



}

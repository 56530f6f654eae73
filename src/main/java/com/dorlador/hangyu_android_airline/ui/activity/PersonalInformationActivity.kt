/*
 * Shows the signed-in user's profile and lets the user replace the avatar. initView binds a
 * PersonVm to the layout and requests personalCenter with the userid and userToken stored in
 * SpUtils, and showUser copies the employee fields into that view model. The ll_changehead click
 * offers a two-entry list dialog, and both entries open ImageGridActivity for a result.
 * onActivityResult converts the first returned image path, uploads it through changeHeadPicture
 * and, on success, stores that path as personVm.head.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.application.MyApplication
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.PersonBinding
import com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean
import com.dorlador.hangyu_android_airline.model.databean.PersonVm
import com.dorlador.hangyu_android_airline.ui.widget.IosListDialog3
import com.dorlador.hangyu_android_airline.util.DialogAnimUtil
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.dorlador.hangyu_android_airline.util.ToastUtils

class PersonalInformationActivity : BaseActivity<PersonBinding>(), View.OnClickListener {

    /**
     * bt_back closes the screen with the exit animation. ll_changehead shows a list dialog with
     * "choose from album" at position 0 and "take photo" at position 1. Any position other than 0
     * takes the camera branch.
     */
    override fun onClick(v: View?) {
     when (v?.id){
         R.id.bt_back->finishWithAnim()
         R.id.ll_changehead->{
             val strings =ArrayList<String>()
             strings.add("从相册中选择")
             strings.add("拍照")
             val dialog =IosListDialog3(strings)
             dialog.show(supportFragmentManager, "userpage")
             // The item listener is set on the dialog's adapter right after the dialog is shown.
             dialog.adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
                 if (position == 0) {
                     // The album intent carries no extras and uses REQUEST_CODE_GALLERY. The
                     // dialog is dismissed after the launch.
                     val intent=Intent(hostActivity,
                             ImageGridActivity::class.java)
                     startActivityForResult(intent,MyApplication.REQUEST_CODE_GALLERY)
                     dialog.dismiss()
                 } else {
                     dialog.dismiss()

                     // The camera branch dismisses the dialog first, turns off ImagePicker
                     // multi-select, and adds "TAKE"=true. Apart from the request code, that extra
                     // is the only difference from the album intent.
                     runOnUiThread {
                         ImagePicker.getInstance().setMultiMode(false) // ImagePicker的设置

                         val intent=Intent(hostActivity,
                                 ImageGridActivity::class.java)
                         intent.putExtra("TAKE",true)
                         startActivityForResult(intent,MyApplication.REQUEST_CODE_CAMERA)
                     }
                 }
             })

         }
     }
    }

    /**
     * Bound to the layout in initView. showUser and showResult write into it.
     */
    val personVm=PersonVm()
    /**
     * Only resultCode 1004 is handled, and requestCode is not checked, so album and camera results
     * take the same path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== 1004){
            //添加图片返回
            if (data!=null){
               // Only the first picked image is used. An empty list throws here.
               var images=data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
              // The converted value is both the upload argument and, after success, the stored
              // head value. It is also written to the debug log.
              val mImagePath = DialogAnimUtil.convertImage(
                       images[0].path)
                Logger.d("  进来看看图片呢$mImagePath")

               ApiClient.getService().changeHeadPicture(SpUtils.getDefault().getString("userid"),mImagePath,
                       SpUtils.getDefault().getString("userToken"))
                       .compose(RxSchedulers.newObservableTransformer())
                       .compose(RxSchedulers.getResultTransformer<String>())
                       .subscribeWith(object :BaseObserver<String>(){
                           // The server's string reply is passed along, but only the local
                           // converted path is stored.
                           override fun onSuccess(t: String?) {
                               showResult(t,mImagePath)
                           }

                           override fun onFailure(e: Throwable?, b: Boolean) {
                           }
                       })
            }else{
                // With no result data, a "no data" toast is shown and nothing is uploaded.
                ToastUtils.showToast(hostActivity,"没有数据")
            }

        }

    }

    private fun   showResult(o: String?, mImagePath: String?) {
        personVm.head=mImagePath
    }


    override fun getLayoutId(): Int {
       return R.layout.activity_personal_information
    }

    override fun initView() {
        // The view model is bound before the request, so the fields that showUser later writes
        // land in the bound object.
        binding?.person=personVm

        ApiClient.getService().personalCenter(SpUtils.getDefault().getString("userid"),SpUtils.getDefault().getString("userToken") )
                .compose(RxSchedulers.newObservableTransformer())
                .compose(RxSchedulers.getResultTransformer<PersonCenterBean>())
                .subscribeWith(object :BaseObserver<PersonCenterBean>(){
                    override fun onSuccess(t: PersonCenterBean?) {
                        showUser(t)
                    }

                    override fun onFailure(e: Throwable?, b: Boolean) {

                    }

                })
    }

    /**
     * Every read is null-safe. A null response or missing employee sets all six fields to null.
     */
    private fun showUser(any: PersonCenterBean?) {

       personVm.account=any?.employee?.username
        personVm.name=any?.employee?.nickName
        personVm.company=any?.employee?.companyName
        personVm.bumen=any?.employee?.department
        personVm.zhiwu=any?.employee?.position
        personVm.head=any?.employee?.headPortrait
    }

    /**
     * Routes clicks on imageAvatar and layoutContainer to this activity's onClick.
     */
    override fun initData() {
        binding?.imageAvatar?.setOnClickListener(this)
        binding?.layoutContainer?.setOnClickListener(this)
    }
}

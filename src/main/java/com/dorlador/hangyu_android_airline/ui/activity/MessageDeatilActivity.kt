/*
 * Shows a two-sided message thread for one plan, built from the MessageEvent passed in the intent
 * extra "message". initView fills the bound view model, turns the input and send button on or off
 * from isCanSend, and wires the send button and the demand row. Each onResume reloads page 1
 * through loadMessages, and pulling the refresh layout calls loadPreviousMessages to fetch older
 * pages. All three network paths edit the same messages list in place and then notify the adapter.
 * A message whose sender id equals the stored "userid" becomes a right-side item, and any other
 * becomes a left-side item.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.orhanobut.logger.Logger
import com.dorlador.hangyu_android_airline.R
import com.dorlador.hangyu_android_airline.api.ApiClient
import com.dorlador.hangyu_android_airline.api.BaseObserver
import com.dorlador.hangyu_android_airline.application.MyApplication
import com.dorlador.hangyu_android_airline.base.BaseActivity
import com.dorlador.hangyu_android_airline.databinding.AbstractMessageDetailBinding
import com.dorlador.hangyu_android_airline.model.databean.MessageDetailBean
import com.dorlador.hangyu_android_airline.model.databean.MessageListLeft
import com.dorlador.hangyu_android_airline.model.databean.MessageListRight
import com.dorlador.hangyu_android_airline.model.event.MessageEvent
import com.dorlador.hangyu_android_airline.model.vmmodel.MessageDetailVm
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem
import com.dorlador.hangyu_android_airline.util.RxSchedulers
import com.dorlador.hangyu_android_airline.util.SpUtils
import com.dorlador.hangyu_android_airline.util.StatusBarUtils
import com.dorlador.hangyu_android_airline.util.ToastUtils

/**
 * 描述：消息详情页
 */

class MessageDeatilActivity : BaseActivity<AbstractMessageDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_message_deatil   //页面布局


    /**
     * Set in initView from the "message" extra. Later code reads its fields with !!, so the extra
     * and the fields used here are expected to be present before any request or click runs.
     */
    var messageEvent: MessageEvent? = null   //消息实体
    /**
     * Bound to the layout in initView. sendMessage holds the text that the send click posts and
     * then clears.
     */
    var viewModel = MessageDetailVm()  //  binding绑定实体
    val mManager by lazy { LinearLayoutManager(this) }  //recycleview 布局管理器
    /**
     * Gets the messages list through setItems in initData. Every load or send changes that list
     * and then calls notifyDataSetChanged on this adapter.
     */
    var adapter = ItemAdapter()   //recycleview 的adapter
    /**
     * Page number of the latest detail request. loadMessages sets it back to 1 and
     * loadPreviousMessages raises it by one per pull.
     */
    var page: Int = 1     //页数
    /**
     * Shown top to bottom as oldest to newest after loadMessages reverses it. Older pages are put
     * in at index 0 and sent messages are added at the end.
     */
    var messages: ArrayList<ViewTypeItem> = arrayListOf()   //recycleview item 实体集合

    override fun initView() {
        //从 intent 获取消息数据
         messageEvent = intent.getParcelableExtra<MessageEvent>("message")
        Logger.d("  看看数据 和信息  "+messageEvent)
        //绑定
        viewModel.contactName= messageEvent?.contactName   //顶部名字
        viewModel.demandName= messageEvent?.demandName   //顶部名字

        viewModel.planName= messageEvent?.planName  //计划名称后面那个消息计划名字


        // Hides the row that links to the demand details when no demand name came with the event.
        // loadMessages can hide it again later even when a name is present.
        if (TextUtils.isEmpty(viewModel.demandName)){
            binding?.rlDemand?.visibility = View.GONE

        }else{
            binding?.rlDemand?.visibility = View.VISIBLE

        }

            //如果可以发消息
            if (messageEvent?.isCanSend!!) {
                binding?.ivSend?.isEnabled = true
                binding?.etMessage?.isEnabled = true
                binding?.etMessage?.isFocusableInTouchMode = true
                binding?.etMessage?.requestFocus() //获取焦点 光标出现
            } else {
                binding?.etMessage?.isEnabled = false
                binding?.ivSend?.isEnabled = false
            }


        // The same flag is checked again inside the send click handler, so a disabled state here
        // is enforced twice.
        viewModel.isCanSend = messageEvent?.isCanSend!!


        // Assigned after the fields above are filled, so the first binding pass shows the event's
        // names and flag.
        binding?.messageDetailVm = viewModel

        //发送消息
        binding?.ivSend?.setOnClickListener {
            // Reads the flag from messageEvent at click time rather than from the view's enabled
            // state.
            if (!messageEvent?.isCanSend!!) {
                ToastUtils.show(hostActivity, "当前状态下无法发送信息")
                return@setOnClickListener
            }


            // Posts one message from the stored user to toNameId under responsePlanId. On success
            // it adds the bubble locally instead of reloading the thread.
            ApiClient.getApi().insertMessage(
                SpUtils.getInstance().getString("userid"),//发送人id
                messageEvent?.toNameId!!,  //接收人id
                viewModel.sendMessage,  //消息内容
                messageEvent?.responsePlanId!!,   //消息标识
                SpUtils.getInstance().getString("userToken")
            ).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(object : BaseObserver<String>() {
                    override fun onSuccess(any: String?) {
                        // The avatar comes from messageEvent, which loadMessages updates with the
                        // user's own avatar when the loaded page has one of their messages.
                        // Otherwise it keeps whatever the extra carried.
                        val message1 = MessageListRight()
                        message1.headPortrait = messageEvent?.headPortrait //头像
                        message1.text = viewModel.sendMessage  //消息内容
                        messages.add(messages.size, message1)
                        viewModel.sendMessage = ""  //清空输入框
                        binding?.rvMessageList?.scrollToPosition(messages.size - 1)   //滚动到最后
                        adapter.notifyDataSetChanged()  //更新

                    }

                    override fun onFailure(e: Throwable?, errorMsg: Boolean) {
                    }
                })
        }
        //跳转到 当前消息所对应的需求/产能详情页面
        binding?.rlDemand?.setOnClickListener {
            // A blank or missing demandid does nothing. demandtype "0" opens
            // MyDemandDetailsActivity and "1" opens CapacityInformationActivity, and any other
            // value does nothing.
            val trim = messageEvent?.demandid?.trim()
            if(TextUtils.isEmpty(trim)) return@setOnClickListener
            if (!TextUtils.isEmpty(messageEvent?.demandtype)){
                if (messageEvent?.demandtype?.equals("0")!!){
                    val intent = Intent(hostActivity, MyDemandDetailsActivity::class.java)
                    intent.putExtra("demandid", messageEvent?.demandid)
                    startIntentWithAnim(hostActivity,intent)
                }else if (messageEvent?.demandtype?.equals("1")!!){
                    val intent = Intent(hostActivity, CapacityInformationActivity::class.java)
                    intent.putExtra("demandid",messageEvent?.demandid!!)
                    startIntentWithAnim(MyApplication.mActivity, intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen drops any older pages loaded by pulling
        // and shows page 1 again.
        loadMessages() //获取消息详情
    }

    private fun loadMessages() {
        // Setting page back to 1 here means the next pull asks for page 2.
        page = 1
        ApiClient.getApi().getMessageDetail(
            messageEvent?.fromNameId!!,   //发送人id
            messageEvent?.toNameId!!,     //接收人id
            messageEvent?.responsePlanId!!,  //消息标识
            page,
            SpUtils.getInstance().getString("userToken")
        )
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.handleResult())
            .subscribeWith(object : BaseObserver<MessageDetailBean>() {
                override fun onSuccess(messageDetailBean: MessageDetailBean?) {
                    // Clearing first makes each resume replace the list rather than add duplicate
                    // items.
                    messages.clear()
                    messageDetailBean?.let {
                        it.pageList?.list?.forEachIndexed { _, listBean ->
                            if (listBean.fromNameId == SpUtils.getInstance().getString("userid").toInt()) {
                                // The stored "userid" string is turned into an Int for the
                                // comparison, so it must hold digits.
                                val message1 = MessageListRight()
                                message1.headPortrait = listBean.headPortrait  //消息头像
                                // Copied so that later sent messages can reuse this avatar. If the
                                // page has several of the user's messages, the last one looped
                                // over sets the value.
                                messageEvent?.headPortrait = message1.headPortrait
                                message1.text = listBean.text
                                messages.add(message1)
                            } else {
                                val message2 = MessageListLeft()
                                message2.headPortrait = listBean.headPortrait  //消息头像
                                message2.text = listBean.text  //消息内容
                                messages.add(message2)
                            }

                        }
                    }
                    // getOrNull(0) gives null for an empty page list, so the row is left as it
                    // is. The && groups bind tighter than ||, so this reads as two full
                    // null-checked conditions joined by or.
                    if (messageDetailBean != null && messageDetailBean.pageList != null && messageDetailBean.pageList?.list != null &&messageDetailBean.pageList?.list?.getOrNull(
                                    0
                            )?.fromNameId == 1 || messageDetailBean != null && messageDetailBean.pageList != null && messageDetailBean.pageList?.list != null && messageDetailBean.pageList?.list?.getOrNull(
                                    0
                            )?.toNameId==1
                    ) {
                        binding?.rlDemand?.visibility = View.GONE
                        //第一条消息的发送人或接收人 id 为 1 时不显示跳转
                    }

                    // Page results are appended in received order and then the whole list is
                    // flipped, so items given newest-first end up oldest-first with the newest at
                    // the bottom.
                    messages.reverse()  // 倒置一下 list
                    adapter.notifyDataSetChanged()
                    // After the reverse the newest message is at index size - 1, so this shows the
                    // bottom of the thread.
                    binding?.rvMessageList?.scrollToPosition(messages.size - 1)
                }

                override fun onFailure(e: Throwable?, errorMsg: Boolean) {

                }

            })
    }


    //向上滚动 下拉加载数据
    private fun loadPreviousMessages() {
        // page is raised before the request and lowered again on failure, so a failed load asks
        // for that page on the next pull.
        page++
        ApiClient.getApi().getMessageDetail(
            messageEvent?.fromNameId!!,   //发送人id
            messageEvent?.toNameId!!,     //接收人id
            messageEvent?.responsePlanId!!,  //消息标识
            page,
            SpUtils.getInstance().getString("userToken")
        )
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.handleResult())
            .subscribeWith(object : BaseObserver<MessageDetailBean>() {
                override fun onSuccess(messageDetailBean: MessageDetailBean?) {
                    messageDetailBean?.let {
                        it.pageList?.list?.forEachIndexed { _, listBean ->
                            if (listBean.fromNameId == SpUtils.getInstance().getString("userid").toInt()) {
                                val message1 = MessageListRight()
                                message1.headPortrait = listBean.headPortrait  //消息头像
                                message1.text = listBean.text

                                // Putting each item at index 0 reverses the page ahead of the
                                // current items. For example, existing [d, e] and a page [c, b, a]
                                // become [c, d, e], then [b, c, d, e], then [a, b, c, d, e]. This
                                // matches the order that loadMessages produces.
                                messages.add(0, message1)
                            } else {
                                val message2 = MessageListLeft()
                                message2.headPortrait = listBean.headPortrait  //消息头像
                                message2.text = listBean.text  //消息内容
                                messages.add(0, message2)
                            }
                        }
                    }


                    adapter.notifyDataSetChanged()
                    // Only stops the spinner. It does not scroll, unlike loadMessages.
                    binding?.refreshLayout?.isRefreshing = false
                }

                override fun onFailure(e: Throwable?, errorMsg: Boolean) {
                    page--
                    binding?.refreshLayout?.isRefreshing = false
                }

            })
    }


    override fun initData() {
        // Runs the setup that the loaders rely on: the layout manager, the adapter bound to the
        // messages list, and the pull listener.
        binding?.rvMessageList?.layoutManager = mManager
        binding?.rvMessageList?.adapter = adapter  //设置适配器
        adapter.setItems(messages)   //设置数据
        StatusBarUtils.setLightStatusBar(this) //白底深色状态栏
        // The pull gesture loads the next older page instead of refreshing page 1.
        binding?.refreshLayout?.setOnRefreshListener {
            loadPreviousMessages()  //下拉刷新 加载数据
        }
    }
}

/*
 * Drives the account screen: it shows login or store state, order badges, merchant panels and
 * navigation to other screens. onResume and setUserVisibleHint fire refreshEventer, and its
 * observer runs refreshStoreInfo. That method either resets the screen to the logged-out state or
 * asks MimeViewModel for store info. The observers registered in createObserver fill the views
 * from the view model's replies and record merchant and access flags in MMKV. firstAccessShow
 * later reads those flags to decide whether to show a one-off hint dialog.
 */
package com.xs.module_mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.king.zxing.CameraScan
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xs.lib_base.ScanNoWorryCodeActivity
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.density
import com.xs.lib_base.utils.getResColor
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.dialog.ChargeDialog
import com.xs.module_mine.adapter.BarAdapter
import com.xs.module_mine.adapter.itemdata.BarItemData
import com.xs.module_mine.bean.ResponseCurrStoreBean
import com.xs.module_mine.databinding.FragmentMineBinding
import com.xs.module_mine.dialog.NoWorryHintDialog
import com.xs.module_mine.dialog.ToMerchantDialog
import com.xs.module_mine.viewmodel.MimeViewModel

class MineFragment : BaseFragment() {

    private val mBinding: FragmentMineBinding by viewBinding(FragmentMineBinding::bind)
    /**
     * Set only by refreshStoreInfo from the stored IsLogin flag, so it stays false until the first
     * refresh; the store click and the pull-to-refresh handler both branch on it.
     */
    var isLogin = false

    override fun setLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground pushes a refresh event, so login state and store data are
        // re-read after returning from login or other screens.
        refreshEventer.setEvent(true)
    }
    /**
     * When logged in, this only requests data, and the observers below update the views. When
     * logged out, it hides the store name, the merchant panels and all four order badges, and
     * shows the login prompt with the default icon.
     */
    private fun refreshStoreInfo(){
        isLogin = MmkvHelper.getInstance().mmkv.getBoolean(MmkvKey.IsLogin.name, false)
        if (isLogin) {
            mViewModel.storeInfo()
        } else {
            mBinding.run { 
                tvInputStore.visibility = View.GONE
                tvStoreName.visibility = View.GONE
                tvLoggin.visibility = View.VISIBLE
                imgStoreIcon.setImageResource(R.drawable.img_mine_user_longin)
                clWuyouNotOpen.visibility = View.GONE
                clWuyouOpen.visibility = View.GONE
                imgStoreIcon.visibility = View.VISIBLE
                
                tvMsgBuyWaitingPay.visibility = View.GONE
                tvMsgBuyWaitingDelivery.visibility = View.GONE
                tvMsgSellWaitingPay.visibility = View.GONE
                tvMsgSellWaitingReceive.visibility = View.GONE
            }
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tab switches also trigger a refresh, so the login state is read again whenever the
        // fragment's visibility hint changes.
        refreshEventer.setEvent(true)
    }

    private val mViewModel: MimeViewModel by viewModels()
    private val barAdapter = BarAdapter()
    /**
     * Both lifecycle callbacks above post to this event, and its observer in createObserver is the
     * single place that calls refreshStoreInfo.
     */
    val refreshEventer = SingleLiveEvent<Boolean>()
    /**
     * Holds the last store response's storeId as text and is passed to the shop screen; it stays
     * empty until a store response arrives.
     */
    var storeId = ""

    override fun initData() {
        barAdapter.setNewInstance(BarItemData.createBarItemDataList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            rvBar.run {
                // The custom manager refuses horizontal scrolling, so this horizontal row of bar
                // items stays fixed and cannot be dragged.
                layoutManager = CustomLinearLayoutManager(context)
                (layoutManager as CustomLinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
                adapter = barAdapter
            }

            //门店
            clStore.setOnClickListener {
                // A logged-out user opens the login route instead of the shop, because storeId is
                // still empty.
                if (!isLogin) {
                    ARouter.getInstance().build("/home_activity/Login").navigation()
                } else {
                    ARouter.getInstance().build("/shop_activity/shop")
                        .withString("storeId", storeId)
                        .withString("userId", MmkvHelper.getInstance().getObject(MmkvKey.UserId.name, String::class.java))
                        .navigation()
                }
            }
            //刷新
            srlMine.run {
                setRefreshHeader(ClassicsHeader(requireContext()))
                setOnRefreshListener {
                    // Nothing is requested when logged out, so the spinner is closed here at once;
                    // when logged in, the store-data observer closes it once the response arrives.
                    if (!isLogin){
                        srlMine.finishRefresh()
                    }else{
                        mViewModel.storeInfo()
                    }
                }
            }
            //设置
            imgMineEditing.setOnClickListener {
                ARouter.getInstance().build("/mine_activity/Set").navigation()
            }
            //预约
            yuyue.setOnClickListener {
                ARouter.getInstance().build("/mine_activity/Prebook").navigation()
            }
            clWuyouNotOpen.setOnClickListener {
                ARouter.getInstance().build("/noWorry_activity/main")
                    .withString("recyclerMerchant", "recyclerMerchant")
                    .navigation()
            }
            clWuyouPrice.setOnClickListener {
                ARouter.getInstance().build("/noWorry_activity/main")
                    .withString("price", "price")
                    .navigation()
            }
            // Unlike the other no-worry entries, this one sends identity fields read straight from
            // the view model rather than from this fragment's storeId.
            clWuyouStore.setOnClickListener {
                ARouter.getInstance().build("/noWorry_activity/main")
                    .withString("store", "store")
                    .withString("storeId", mViewModel.storeId)
                    .withString("userHeadImgUrl", mViewModel.userHeadImgUrl)
                    .withString("userName", mViewModel.userName)
                    .withString("merchantCode", mViewModel.merchantCode)
                    .navigation()
            }

            //邀请码成为回收商
            ticketFr.setOnClickListener {
                toMerchantDialog.show()
            }

            imgScanCode.setOnClickListener {
                // scanCodeActivity is assigned later in initView, but it is only used inside this
                // click, so it has been registered by the time a tap can happen.
                scanCodeActivity.launch(Intent(requireContext(), ScanNoWorryCodeActivity::class.java))
            }

            // Position 0 does not navigate right away: it asks the view model for goods counts,
            // and the goodsNumData observer opens the goods screen once they arrive.
            barAdapter.setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> mViewModel.goodSNum()
                    1 -> ARouter.getInstance().build("/Wallet_Activity/main").navigation()
                    2 -> ARouter.getInstance().build("/mine_activity/Collect").navigation()
                }
            }
        }

        // Registered while the fragment is being set up, as the Activity Result API requires. A
        // missing scan result becomes an empty string, and the "jiuwu_1:" prefix is stripped
        // before the id is passed on.
        scanCodeActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data?.getStringExtra(CameraScan.SCAN_RESULT)
                mViewModel.scanStoreId = result ?: ""
                ARouter.getInstance().build("/mine_activity/StoreDetailActivity")
                    .withString("scanStoreId", mViewModel.scanStoreId.replace("jiuwu_1:",""))
                    .navigation()
            }
        }

        // The buy list opens with type 0, 1 or 3 and the sell list with type 0, 1 or 2, depending
        // on which entry was tapped.
        mBinding.view4.setOnClickListener {
            ARouter.getInstance().build("/transaction_activity/buy_list").withInt("type", 0).navigation()
        }
        mBinding.imgBuyFukuan.setOnClickListener {
            ARouter.getInstance().build("/transaction_activity/buy_list").withInt("type", 1).navigation()
        }
        mBinding.report.setOnClickListener {
            ARouter.getInstance().build("/mine_activity/InspectionHistory").navigation()
        }
        mBinding.imgBuyShouhuo.setOnClickListener {
            ARouter.getInstance().build("/transaction_activity/buy_list").withInt("type", 3).navigation()
        }
        mBinding.view3.setOnClickListener {
            ARouter.getInstance().build("/transaction_activity/sell_list").withInt("type", 0).navigation()
        }
        mBinding.imgSellFabu.setOnClickListener {
            ARouter.getInstance().build("/transaction_activity/sell_list").withInt("type", 1).navigation()
        }
        mBinding.imgSellFahuo.setOnClickListener {
            ARouter.getInstance().build("/transaction_activity/sell_list").withInt("type", 2).navigation()
        }
        mBinding.imgMineInform.setOnClickListener {
            ARouter.getInstance().build("/chat_activity/message_list").navigation()
        }
    }

    /**
     * lateinit, so reading it before initView assigns it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var scanCodeActivity: ActivityResultLauncher<Intent>

    override fun createObserver() {

        // Each store response stores the id, shows the name and store-entry views, hides the login
        // prompt, ends any pull-to-refresh, loads the avatar, then applies the merchant panel
        // logic.
        mViewModel.responseCurrStoreData.observe(viewLifecycleOwner) {
            storeId = it.storeId.toString()
            mBinding.tvStoreName.run {
                visibility = View.VISIBLE
                text = it.userName
            }
            mBinding.run {
                tvInputStore.visibility = View.VISIBLE
                tvLoggin.visibility = View.GONE
                srlMine.finishRefresh()

                // The corner radius is 32 multiplied by density(imgStoreIcon); for example, a
                // factor of 3 gives RoundedCorners a 96-pixel radius after the center crop.
                Glide.with(requireContext()).load(it.userHeadImgUrl)
                    .apply(
                        RequestOptions()
                            .transforms(CenterCrop(), RoundedCorners((32 * density(imgStoreIcon)).toInt()))
                    )
                    .into(imgStoreIcon)

                noWorryDisplay(it)
            }

        }
        // Each badge is hidden when its count is 0 and otherwise shows the number, capped as text
        // at "99+"; for example, 7 shows "7" and 150 shows "99+". The sellOrderStatusNum values
        // drive the tvMsgBuy badges, and the buyOrderStatusNum values drive the tvMsgSell badges.
        mViewModel.responseOrderStatNumData.observe(viewLifecycleOwner){
            mBinding.run {
                it.sellOrderStatusNum.apply {
                    if (this.x1 == 0) {
                        tvMsgBuyWaitingPay.visibility = View.GONE
                    }else {
                        tvMsgBuyWaitingPay.run {
                            visibility = View.VISIBLE
                            text=if(this@apply.x1 > 99) "99+" else this@apply.x1.toString()
                        }
                    }
                    if (this.x2 == 0) {
                        tvMsgBuyWaitingDelivery.visibility = View.GONE
                    }else {
                        tvMsgBuyWaitingDelivery.run {
                            visibility = View.VISIBLE
                            text=if(this@apply.x2 > 99) "99+" else this@apply.x2.toString()
                        }
                    }
                }
                it.buyOrderStatusNum.apply {
                    if (this.x1 == 0) {
                        tvMsgSellWaitingPay.visibility = View.GONE
                    }else {
                        tvMsgSellWaitingPay.run {
                            visibility = View.VISIBLE
                            text=if(this@apply.x1 > 99) "99+" else this@apply.x1.toString()
                        }
                    }
                    if(this.x3 == 0) {
                        tvMsgSellWaitingReceive.visibility = View.GONE
                    }else {
                        tvMsgSellWaitingReceive.run {
                            visibility = View.VISIBLE
                            text=if(this@apply.x3 > 99) "99+" else this@apply.x3.toString()
                        }
                    }
                }
                // The hint check runs only after order counts arrive and only while the fragment
                // is marked visible, so the dialog is never positioned over an off-screen tab.
                if (userVisibleHint) firstAccessShow()
            }
        }

        // The dialog's hint shows while the result is false. On true, the dialog closes and store
        // info is requested again, so the merchant panels reflect the new status.
        mViewModel.toMerchant.observe(viewLifecycleOwner) {
            toMerchantDialog.showHint(!it)
            if (it) {
                toMerchantDialog.dismiss()
                mViewModel.storeInfo()
            }
        }

        // The four counts are sent as strings, so the receiving screen gets text values rather
        // than numbers.
        mViewModel.goodsNumData.observe(viewLifecycleOwner) {
            ARouter.getInstance().build("/store_activity/Goods_Management")
                .withString("disable", it.disable.toString())
                .withString("jw", it.jw.toString())
                .withString("normal", it.normal.toString())
                .withString("sell", it.sell.toString())
                .navigation()
        }

        refreshEventer.observe(viewLifecycleOwner){
            refreshStoreInfo()
        }

        mViewModel.storeQueryEvent.observe(viewLifecycleOwner){
            // The view is shown when the event value is false and hidden when it is true.
            mBinding.viewYuyue.isVisible = !it
        }
    }

    private val chargeDialog: ChargeDialog by lazy {
        ChargeDialog(requireContext())
    }
    private val noWorryHintDialog: NoWorryHintDialog by lazy {
        NoWorryHintDialog(requireContext())
    }
    /**
     * Created lazily on first use; its action forwards the dialog's value to
     * mViewModel.toMerchant, whose result comes back through the toMerchant observer.
     */
    private val toMerchantDialog: ToMerchantDialog by lazy {
        ToMerchantDialog(requireContext()).apply { setAction { mViewModel.toMerchant(it) } }
    }

    /**
     * IsFirstAccess defaults to true and is cleared before the dialog is shown, so the hint
     * appears at most once while that stored flag stays false. It also needs IsAccess and
     * IsMerchant, both written by noWorryDisplay, to be true.
     */
    private fun firstAccessShow() {
        val access = MmkvHelper.getInstance().mmkv.decodeBool(MmkvKey.IsFirstAccess.name, true)
        val businessAccess = MmkvHelper.getInstance().mmkv.decodeBool(MmkvKey.IsAccess.name, false)
        val merchant = MmkvHelper.getInstance().mmkv.decodeBool(MmkvKey.IsMerchant.name, false)
        if (businessAccess && access && merchant) {
            MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsFirstAccess.name, false)
            noWorryHintShow()
        }
    }

    /**
     * The price row's window coordinates are read at show time and handed to the dialog through
     * its location field.
     */
    private fun noWorryHintShow() {
        mBinding.run {
            val location = intArrayOf(0, 0)
            clWuyouPrice.getLocationInWindow(location)
            noWorryHintDialog.location = location
            noWorryHintDialog.show()
        }
    }

    /**
     * Chooses between the not-open panel, the open panel and no panel from the binding and
     * merchant flags, and writes IsMerchant, IsBindMerchant and IsAccess to MMKV for
     * firstAccessShow.
     */
    private fun noWorryDisplay(it: ResponseCurrStoreBean.Data) {
        mBinding.run {
            if (it.isBindMerchant == 0) {
                // The price label turns red only when priceConfigType is 2. Its text is the common
                // price for 0, the section price for 1, and the config price for any other value.
                if (it.isMerchant == 1){
                    clWuyouNotOpen.visibility = View.GONE
                    clWuyouOpen.visibility = View.VISIBLE
                    imgStoreIcon.visibility = View.VISIBLE
                    MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsMerchant.name, true)
                    tvRecyclePrice.run {
                        setTextColor(
                            getResColor(
                                requireContext(),
                                if (it.priceConfigType == 2) R.color.red else R.color.text_grey_1
                            )
                        )
                        Log.i("TAG", "it.priceConfigTyp${it.priceConfigType}")
                        setText(
                            when (it.priceConfigType) {
                                0 -> R.string.common_recycle_price
                                1 -> R.string.section_recycle_price
                                else -> R.string.config_recycle_price
                            }
                        )
                    }
                }else{
                    clWuyouNotOpen.visibility = View.VISIBLE
                    clWuyouOpen.visibility = View.GONE
                    MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsMerchant.name, false)
                }
                // Both unbound branches clear IsBindMerchant. IsMerchant is written only here in
                // the unbound case, so a bound store keeps whatever IsMerchant value was stored
                // before.
                MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsBindMerchant.name, false)
            } else {
                // A bound store hides both no-worry panels and only sets IsBindMerchant.
                clWuyouNotOpen.visibility = View.GONE
                clWuyouOpen.visibility = View.GONE
                imgStoreIcon.visibility = View.VISIBLE
                MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsBindMerchant.name, true)
            }
        }
        // isAccess is true either for a store that is neither a shop nor a merchant, or for a shop
        // or bound store that is past due; the negation is what gets stored. For example, isShop 0
        // and isMerchant 0 gives true, which stores false. isMerchant 1 with isShop 0 and
        // isBindMerchant 0 gives false, which stores true.
        val isAccess = (it.isShop == 0 && it.isMerchant == 0) || ((it.isShop == 1 || it.isBindMerchant == 1) && it.isPastDue)
        MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsAccess.name, !isAccess)
    }

    //辅助选项卡滑动 不允许滑动
    class CustomLinearLayoutManager(val context: Context) : LinearLayoutManager(context) {
        /**
         * Returning false blocks user drag scrolling along the horizontal axis for any
         * RecyclerView using this manager.
         */
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }
}

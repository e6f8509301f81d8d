/*
 * Runs the appearance-photo step of an inspection: the user fills a horizontal strip of photo
 * slots by shooting with CameraX or picking from the gallery, and each image is uploaded to OSS
 * before its slot gets a URL. The slots live in PhotoAdapter, and currentPosition and
 * currentPhotoItem mark the selected slot for the capture, gallery, delete and upload paths.
 * selectPhotoItem redraws the main area from that slot. When every slot has a URL, Next sends a
 * finish-save through the shared InspectionViewModel, or in read-only detectState mode goes
 * straight to the result screen.
 */
package com.xs.module_inspection.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.ActivityResultLauncher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.permissionx.guolindev.PermissionX
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.DateUtils
import com.xs.lib_base.utils.Logger
import com.xs.lib_base.utils.OssUtils
import com.xs.lib_base.utils.RealPathFromUriUtils
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.runUi
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.adapter.itemdata.PhotoItemData
import com.xs.module_inspection.R
import com.xs.module_inspection.adapter.PhotoAdapter
import com.xs.module_inspection.bean.RequestFinishSaveBean
import com.xs.module_inspection.databinding.FragmentAppearancePhotographBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel
import java.io.File
import java.util.UUID

/**
 *  @Description :  外观拍照
 */
class AppearancePhotographFragment : BaseFragment() {

    private val mBinding by viewBinding(FragmentAppearancePhotographBinding::bind)
    /**
     * Scoped to the host activity, so detectState, oldPhotoList, selectGroupDataList and detectId
     * are shared with the activity's other screens.
     */
    private val mViewModel: InspectionViewModel by activityViewModels()
    private val photoAdapter by lazy { PhotoAdapter() }
    lateinit var ossUtils: OssUtils
    /**
     * Index into photoAdapter.data of the selected slot; capture, gallery results, delete and
     * nextItem all read it, so it must stay in step with currentPhotoItem.
     */
    var currentPosition: Int = 0
    lateinit var currentPhotoItem: PhotoItemData
    /**
     * Assigned only in startCamera's provider callback, so it stays uninitialized until
     * permissions are granted and the provider returns; takePhoto checks this.
     */
    lateinit var imageCapture: ImageCapture

    override fun setLayout(): Int = R.layout.fragment_appearance_photograph

    override fun initData() {
        // In detectState mode the screen is read-only: the capture, album and delete buttons are
        // hidden and the saved slots from oldPhotoList replace the default list.
        if (mViewModel.detectState) {
            mBinding.imgPhotoAlbum.visibility = View.GONE
            mBinding.imgPhotograph.visibility = View.GONE
            mBinding.imgPhotoDelete.visibility = View.GONE
            photoAdapter.setNewInstance(mViewModel.oldPhotoList)
        } else {
            photoAdapter.setNewInstance(PhotoItemData.createDefaultList())
        }
        // The chosen list must be non-empty; slot 0 is the starting selection, matching
        // currentPosition's initial value of 0.
        currentPhotoItem = photoAdapter.data[0]
    }

    /**
     * The camera starts only when all three permissions are granted; on any denial the preview
     * stays blank and imageCapture stays uninitialized.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 申请摄像头权限
        PermissionX.init(this)
            .permissions(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "允许", "拒绝")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "需要您同意以下权限才能正常使用", "允许", "拒绝")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // 打开摄像头
                    startCamera()
                }
            }
        mBinding.includeTitle.apply {
            tvTitle.text = "外观拍照"
            imgBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // Routes system back to the title's back button so both pop the back stack; binding
            // the callback to viewLifecycleOwner drops it when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        mBinding.includeTitle.imgBack.performClick()
                    }
                }
            )
        }
        ossUtils = OssUtils(requireContext())
        mBinding.rvPhoto.apply {
            val linearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = linearLayoutManager
            adapter = photoAdapter
        }
        // Tapping a slot clears every item's select flag, sets the tapped one, redraws the whole
        // list, then refreshes the main area.
        photoAdapter.setOnItemClickListener { adapter, _, position ->
            currentPhotoItem = adapter.getItem(position) as PhotoItemData
            currentPosition = position
            adapter.data.forEach {
                (it as PhotoItemData).select = false
            }
            (adapter.data[position] as PhotoItemData).select = true
            adapter.notifyDataSetChanged()
            selectPhotoItem()
        }
        // Next first redraws the current slot and finishes only when no slot has an empty URL. In
        // detectState mode it navigates and returns at once; otherwise it sends the save request
        // and still falls through to nextItem, leaving navigation to the navigateNext observer.
        mBinding.imgNext.setOnClickListener {
            selectPhotoItem()
            // 所有照片都已上传
            if (photoAdapter.data.none { it.photoUrl.isEmpty() }) {
                if (mViewModel.detectState) {
                    requireContext().showJWToast("已经提交无法更改")
                    mBinding.imgPhotoDelete.navigate(R.id.action_appearancePhotographFragment_to_resultFragment)
                    return@setOnClickListener
                } else {
                    mViewModel.sectionsFinishSave(createRequestFinishSaveBean())
                }
            }
            nextItem()
        }
        // Capture is allowed only on a slot without a URL; a filled slot must be deleted first.
        mBinding.imgPhotograph.setOnClickListener {
            val photoItemData = photoAdapter.data[currentPosition]
            if (photoItemData.photoUrl.isEmpty()) {
                takePhoto()
            }
        }
        // The picked content Uri is turned into a file path and uploaded into whichever slot is
        // selected when the result arrives. The launcher is assigned here, so the album button
        // cannot use it before initView runs.
        registerPhotoGallery = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val photoUri = it.data?.data
                val photoPath =
                    RealPathFromUriUtils.getRealPathFromUri(requireContext(), photoUri)
                updateImgToAli(photoPath, currentPosition)
            }
        }
        mBinding.imgPhotoAlbum.setOnClickListener {
            val pickPhoto = Intent(Intent.ACTION_PICK, null)
            pickPhoto.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            registerPhotoGallery.launch(pickPhoto)
        }
        // Delete clears only the slot's URL and state and redraws its row; this code does not
        // touch the uploaded object or any local file.
        mBinding.imgPhotoDelete.setOnClickListener {
            val photoItemData = photoAdapter.data[currentPosition]
            photoItemData.photoUrl = ""
            photoItemData.state = PhotoItemData.State.NOT_UPLOAD
            photoAdapter.setData(currentPosition, photoItemData)
            selectPhotoItem()
        }
    }

    /**
     * Moves the selection to the first slot with an empty URL, using that item's number as the
     * list index, so number must equal position. Example: slots 0 and 1 filled and slot 2 empty
     * gives currentPosition 2. If no slot is empty, it steps to the current number plus one. At
     * position 5 it only redraws and does not move.
     */
    private fun nextItem() {
        if (currentPosition == 5) {
            selectPhotoItem()
            return
        }
        val filterResults =
            photoAdapter.data.filter { it.photoUrl.isEmpty() }
        currentPosition = if (filterResults.isEmpty()) {
            currentPhotoItem.number + 1
        } else {
            filterResults[0].number
        }
        photoAdapter.data.forEach {
            it.select = false
        }
        photoAdapter.data[currentPosition].select = true
        currentPhotoItem = photoAdapter.data[currentPosition]
        photoAdapter.notifyDataSetChanged()
        selectPhotoItem()
    }

    /**
     * An empty slot shows the live preview, the capture and album buttons, and the slot's title
     * and guide images. A filled slot hides the preview and loads its URL into imageView8 through
     * Glide, with disk caching off and the memory cache allowed.
     */
    private fun selectPhotoItem() {
        val itemData = currentPhotoItem
        if (itemData.photoUrl.isEmpty()) {
            mBinding.cameraView.visibility = View.VISIBLE
            mBinding.imageView8.visibility = View.GONE
            mBinding.imgPhotograph.visibility = View.VISIBLE
            mBinding.imgPhotoAlbum.visibility = View.VISIBLE
            mBinding.imgPhotoDelete.visibility = View.GONE
            mBinding.imageView12.visibility = View.VISIBLE
            mBinding.imageView14.visibility = View.VISIBLE
            mBinding.imageView12.setImageResource(itemData.defaultTitleRes)
            mBinding.imageView14.setImageResource(itemData.defaultContentRes)
        } else {
            mBinding.cameraView.visibility = View.GONE
            mBinding.imageView8.visibility = View.VISIBLE
            mBinding.imgPhotograph.visibility = View.INVISIBLE
            mBinding.imgPhotoAlbum.visibility = View.GONE
            // Delete stays hidden in read-only mode, even for filled slots.
            if (mViewModel.detectState) {
                mBinding.imgPhotoDelete.visibility = View.GONE
            } else {
                mBinding.imgPhotoDelete.visibility = View.VISIBLE
            }
            mBinding.imageView12.visibility = View.GONE
            mBinding.imageView14.visibility = View.GONE
            // 加载图片
            Glide.with(requireContext())
                .load(itemData.photoUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(mBinding.imageView8)
        }
    }

    override fun createObserver() {
        // Fires after the view model's finish-save; any emitted value moves the fragment to the
        // result screen.
        mViewModel.navigateNext.observe(viewLifecycleOwner) {
            mBinding.imgPhotoDelete.navigate(R.id.action_appearancePhotographFragment_to_resultFragment)
        }
    }

    private fun startCamera() {
        // The provider is fetched asynchronously, and the listener runs on the main executor to
        // bind a preview to cameraView and a new ImageCapture to the back camera.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(mBinding.cameraView.surfaceProvider)
            // 创建 ImageCapture
            imageCapture = ImageCapture.Builder().build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // 绑定相机到生命周期
            try {
                // Unbinding first stops a repeated call from leaving earlier use cases bound; a
                // binding failure is only logged, which leaves the preview empty while
                // imageCapture is already assigned.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch (exc: Exception) {
                Log.e("TAG", "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        if (!::imageCapture.isInitialized) {
            context?.showJWToast("相机未就绪")
            return
        }
        // Each shot is named by its millisecond timestamp in the app-specific external pictures
        // directory.
        val photoFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "${System.currentTimeMillis()}.jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e("TAG", "Photo capture failed: ${exc.message}", exc)
                    context?.showJWToast("拍照失败")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = Uri.fromFile(photoFile)
                    Log.d("TAG", "拍照成功，保存路径: $savedUri")
                    val localImgPath = photoFile.path
                    // The target slot is currentPosition as it is when saving finishes, not when
                    // the shutter was pressed.
                    updateImgToAli(localImgPath, currentPosition)
                }
            })
    }

    /**
     * Uploads the file under a key built from the day's zero-clock timestamp and a 32-character
     * hex UUID, e.g. imgApp/<timestamp>/<uuid>.jpg under a fixed prefix. The slot at position is
     * updated as the upload moves from UPLOADING to UPLOADED or NOT_UPLOAD.
     */
    fun updateImgToAli(path: String, position: Int) {
        val photoItemData = photoAdapter.data[position]
        val file = File(path)
        val zeroClockTimestamp = DateUtils.getZeroClockTimestamp()
        val ramdomId = UUID.randomUUID().toString().replace("-", "")
        val objectName = "test/imgApp/$zeroClockTimestamp/$ramdomId.jpg"

        ossUtils.upload(file, objectName,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // On success the slot gets its public URL and the UPLOADED state; nextItem
                    // moves the selection before the slot's row is redrawn with setData.
                    photoItemData.photoUrl = "https://photos.oss.example/$objectName"
                    photoItemData.state = PhotoItemData.State.UPLOADED
                    lifecycleScope.runUi {
                        nextItem()
                        photoAdapter.setData(position, photoItemData)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Request exception
                    Logger.d("TAG", "onFailure-->")
                    Log.d("TAG", "onFailure ${clientException?.message}")
                    Log.d("TAG", " serviceException onFailure ${serviceException?.message}")
                    // On failure the slot goes back to NOT_UPLOAD with its URL unchanged, and a
                    // toast is shown.
                    lifecycleScope.runUi {
                        photoItemData.state = PhotoItemData.State.NOT_UPLOAD
                        photoAdapter.setData(position, photoItemData)
                        context?.showJWToast("上传失败")
                    }
                }
            },
            { _, _, _ ->
                lifecycleScope.runUi {
                    // The last callback records the local path, marks the slot UPLOADING and
                    // redraws its row.
                    photoItemData.localPhotoPath = path
                    photoItemData.state = PhotoItemData.State.UPLOADING
                    photoAdapter.setData(position, photoItemData)
                }
            }
        )
    }

    /**
     * Launcher for the gallery picker; it is assigned in initView, and using it earlier throws
     * because the property is lateinit.
     */
    lateinit var registerPhotoGallery: ActivityResultLauncher<Intent>

    private fun createRequestFinishSaveBean(): RequestFinishSaveBean {
        // The payload holds one DetectData per selected group, built from that group's first
        // option flagged isNormal, plus one Pict per slot.
        val arrayList = arrayListOf<RequestFinishSaveBean.DetectData>()
        mViewModel.selectGroupDataList.forEach {
            // Each group needs at least one option with isNormal true, otherwise indexing [0]
            // throws.
            val normalItem = it.optionList.filter { it.isNormal }[0]
            arrayList.add(
                RequestFinishSaveBean.DetectData(
                    normalItem.isNormal == normalItem.normalItem,
                    it.itemId.toLong(),
                    it.itemName,
                    it.sectionCode,
                    it.sectionId.toLong(),
                    normalItem.name,
                    normalItem.id.toLong()
                )
            )
        }
        // Copying the slots into oldPhotoList lets initData's read-only detectState path show them
        // later.
        mViewModel.oldPhotoList.clear()
        mViewModel.oldPhotoList.addAll(photoAdapter.data)
        val listPicts = arrayListOf<RequestFinishSaveBean.Pict>()
        photoAdapter.data.forEach {
            // Pict numbers are one-based: the item with number 0 is sent as 1.
            listPicts.add(RequestFinishSaveBean.Pict(it.number + 1, it.photoUrl))
        }
        return RequestFinishSaveBean(
            arrayList, mViewModel.detectId.toLong(),
            listPicts
        )
    }

}

/*
 * Shows the follow-up tab of a project. initView reads the project id from the arguments, builds
 * the list adapter, and asks MyProjectForArtistViewModel for the step data and the memo list.
 * Observers set in createObserver pass the steps to progressBar and flatten grouped memos into
 * followList. They also react to download results. Tapping a memo starts the loading indicator and
 * downloads its file; a successful download is opened as a PDF through a FileProvider, and both
 * success and error end the loading indicator.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.DownloadState
import app.ui.adapter.ProjectFollowAdapter
import app.util.LogUtils
import app.util2.ImageUrlBuilder
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.data.model.bean.ArtiProjectMemoInfo
import com.quaravex.plaxtvnew.data.model.bean.MemoInfos
import com.quaravex.plaxtvnew.databinding.FragmentProjectFollowSubBinding
import com.quaravex.plaxtvnew.viewmodel.MyProjectForArtistViewModel
import java.io.File

/**
 * 项目详情-项目跟进子表
 */
class ProjectFollowSubFragment : BaseFragment1<MyProjectForArtistViewModel,FragmentProjectFollowSubBinding>() {
    private var projectId: Int =0
    companion object {
        /**
         * This is the only way shown to supply the id. Without it, projectId stays 0 and both
         * requests are sent with 0.
         */
        fun newInstance(projectId: Int): ProjectFollowSubFragment {
            val fragment = ProjectFollowSubFragment()
            val args = Bundle().apply {
                // Key must match the one read in initView.
                putInt("projectId", projectId)
            }
            fragment.arguments = args
            return fragment
        }
    }
    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            //跟拍
            memoList.observe(this@ProjectFollowSubFragment){
                // Empty or null results are ignored, so the list keeps whatever it showed before.
                if(!it.isNullOrEmpty())populateList(it)
            }
            // 监听登跑步骤数据
            rbaDengPaoList.observe(this@ProjectFollowSubFragment){
                // Empty or null step lists are ignored, so the progress bar keeps its previous
                // steps.
                if(!it.isNullOrEmpty()) binding.progressBar.setSteps(it)
            }
            // 监听下载状态
            downloadState.observe(this@ProjectFollowSubFragment) { state ->
                when (state) {
                    is DownloadState.Progress -> {
                    }
                    is DownloadState.Success -> {
                        getOrCreateLoading().end()
                        // 打开PDF文件
                        val file = File(state.filePath)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // The read grant lets the viewer app open the content URI without needing
                        // file access of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The authority is the package name plus ".fileprovider". It must match a
                        // provider declared for this app, and the file must lie in a path that
                        // provider shares, or getUriForFile throws.
                        val uri = androidx.core.content.FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
                        intent.setDataAndType(uri, "application/pdf")
                        try {
                            // If no installed app handles application/pdf, the catch block logs
                            // and shows a toast instead of crashing.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            LogUtils.INSTANCE.debugMessages(this,"","没有PDF阅读器")
                            ToastUtils.showShort("没有PDF阅读器")
                        }
                    }
                    is DownloadState.Error ->{
                        getOrCreateLoading().end()
                        ToastUtils.showShort("下载失败")
                    }
                }
            }
        }
    }

    private lateinit var followAdapter:ProjectFollowAdapter
    /**
     * followAdapter holds this same list object, which is why populateList edits it in place and
     * then notifies the adapter.
     */
    val followList  = mutableListOf<MemoInfos>()
    /**
     * Flattens the groups in order and copies each group's createDate onto every memo in it. For
     * example, groups with 2 and 3 memos give 5 rows, each stamped with its own group's date. The
     * memo objects are changed in place, and followAdapter must already be set by setupAdapter.
     */
    private fun populateList(listData: List<ArtiProjectMemoInfo>){
        followList.clear()
        for (item in listData) {
            followList.addAll(item.artiProjectMemoInfos.map {
                it.createDate = item.createDate
                it
            })
        }
        followAdapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            bundle.getInt("projectId", 0).takeIf { it != 0 }?.let {
                projectId = it
            }
        }
        // Must run before any memo list arrives, because populateList uses the lateinit
        // followAdapter.
        setupAdapter()
        setupListeners()

        viewModel.getArtiRBADengPao(projectId)
        viewModel.queryArtistMemoList(projectId)
    }

    override fun onLazyInit(isFirst: Boolean) {
    }

    fun setupListeners(){

    }

    fun setupAdapter(){
        followAdapter = ProjectFollowAdapter(followList) { item ->
            getOrCreateLoading().begin()
            // Turns the memo's ossFileName into an original-file URL. The result comes back
            // through downloadState.
            viewModel.downloadFile(ImageUrlBuilder.INSTANCE.originalImageUrl(item.ossFileName))
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = followAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}

/*
 * Loads one project's detail and sends the favorite and unfavorite requests, reporting each
 * outcome through a LiveData the screen observes. Each call passes a block to request, which runs
 * the api call on Dispatchers.IO, and request's onSuccess or onError callback then assigns the
 * outcome to the matching LiveData.
 */
package com.quaravex.plaxtvnew.viewmodel

import ext.request
import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.data.model.bean.ProjectDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import app.common.LogSwitch

/**
 * 项目详情 ViewModel
 */
class ProjectDetailViewModel : AppBaseViewModel() {

    /**
     * Holds the loaded detail, or null after a failed load, so observers must handle a null value.
     */
    val detailLiveData = MutableLiveData<ProjectDetailBean>()
    /**
     * Gets true or false from toggleFavorite when isCollect is true; cancelCollectLiveData gets
     * the same outcome when isCollect is false.
     */
    val collectLiveData = MutableLiveData<Boolean>()
    val cancelCollectLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, by applyForRole.
     */
    val applyLiveData = MutableLiveData<Boolean>()

    fun getProjectDetail(projectId: Int) {
        request(
            block = {
                withContext(Dispatchers.IO) {
                    async {
                        apiService.getRecruitmentDetail(projectId)
                    }.await()
                }
            },
            onSuccess = {
                detailLiveData.value = it
            },
            onError = {
                it.message?.let { message -> LogSwitch.log(message) }
                detailLiveData.value = null
            }
        )
    }

    /**
     * 收藏 / 取消收藏项目
     */
    fun toggleFavorite(projectId: Int, isCollect: Boolean) {
        // isCollect picks both the endpoint and the LiveData that gets the outcome; for example
        // toggleFavorite(7, false) calls submitProjectAction(7) and sets cancelCollectLiveData to
        // true or false.
        request(
            block = {
                withContext(Dispatchers.IO) {
                    if (isCollect) {
                        async { apiService.getProjectStatus(projectId)
                        }.await()
                    } else {
                        async { apiService.submitProjectAction(projectId)
                        }.await()
                    }
                }
            },
            onSuccess = {
                if (isCollect) {
                    collectLiveData.value = true
                } else {
                    cancelCollectLiveData.value = true
                }
            },
            onError = {
                if (isCollect) {
                    collectLiveData.value = false
                } else {
                    cancelCollectLiveData.value = false
                }
            }
        )
    }

    /**
     * 报名投递
     */
    fun applyForRole(projectId: String, roleId: String) {
        launchUI {
            applyLiveData.value = true
        }
    }
}

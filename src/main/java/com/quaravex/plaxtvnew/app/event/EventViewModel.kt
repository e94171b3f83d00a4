/*
 * Holds three one-off event channels for observers: two carrying Boolean values and one carrying
 * CollectBus payloads.
 */
package com.quaravex.plaxtvnew.app.event

import com.quaravex.plaxtvnew.data.model.bean.CollectBus
import viewmodel.AppBaseViewModel
import livedata.SingleLiveEvent

class EventViewModel: AppBaseViewModel() {
    val todoEvent = SingleLiveEvent<Boolean>()
    val shareArticleEvent = SingleLiveEvent<Boolean>()
    val collectEvent = SingleLiveEvent<CollectBus>()

}

package com.quaravex.plaxtvnew.data.model.bean

/**
 * 收藏的艺人列表
 */
class ArtistCollectionList : ArrayList<ArtistBean>()

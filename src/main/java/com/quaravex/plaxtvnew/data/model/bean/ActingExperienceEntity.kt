package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人作品
 *
 * @param isHot "1" 为代表作品
 */
class ActingExperienceEntity : ArtistDetailBaseItem() {
    var indexImg: String? = null
    var roleName: String? = null
    var roleTypeDictName: String? = null
    var projectTypeDictName: String? = null
    var representativeWork: String = ""
    var isHot: String? = null
    /** Stills of the role, comma-separated. */
    var photoShowcase: String = ""
}

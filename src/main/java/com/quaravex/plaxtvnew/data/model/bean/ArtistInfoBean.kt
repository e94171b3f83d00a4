/*
 * Holds an artist's profile: personal details, expertise tags, media lists, acting experience, and
 * per-platform follower counts, favourite counts and copy links. isCollect is the only var
 * property, so the collected state can change in place on an existing instance. The two helper
 * methods turn a height or weight of zero or below into an empty string for display.
 */
package com.quaravex.plaxtvnew.data.model.bean

/**
 * 艺人详细信息
 *
 * Every property has a default, so a preview can be built from the list bean's few fields.
 */
data class ArtistInfoBean(
    val id: Int = 0,
    val userId: Int = 0,
    val uuid: String = "",
    val artistName: String = "",
    val artistIndexImg: String = "",
    val artistAge: String = "",
    val artistHeight: Int = 0,
    val artistWeight: Int = 0,
    val birthdayAge: String? = null,
    val graduationSchool: String = "",
    val job: String = "",
    val city: String? = null,
    val permanent: String = "",
    val nativePlace: String? = null,
    val useLanguage: String? = null,
    var isCollect: Int = 0,
    val expertiseList: MutableList<Expertise>? = null,
    val artistResumePdf: String? = null,
    val imageDisplay: String = "",
    val pastImageDisplays: List<ArtistMediaInfo> = emptyList(),
    val modernImageDisplays: List<ArtistMediaInfo> = emptyList(),
    val actingExperienceEntitys: List<ActingExperienceEntity> = emptyList(),
    val bannerVideos: List<ArtistMediaInfo>? = null,
    val fansNumDy: String? = null,
    val fansNumXhs: String? = null,
    val fansNumWb: String? = null,
    val fansNumHg: String? = null,
    val favNumDyStr: String? = null,
    val favNumXhsStr: String? = null,
    val favNumWbStr: String? = null,
    val favNumHgStr: String? = null,
    val dyCopyUrl: String? = null,
    val xhsCopyUrl: String? = null,
    val wbCopyUrl: String? = null,
    val hgCopyUrl: String? = null
) {

    /** 0 (not given) reads as an empty string. */
    fun artistHeightStr(): String = if (artistHeight > 0) artistHeight.toString() else ""

    /**
     * Same rule as the height: 55 gives "55", while 0 or below gives an empty string.
     */
    fun artistWeightStr(): String = if (artistWeight > 0) artistWeight.toString() else ""
}

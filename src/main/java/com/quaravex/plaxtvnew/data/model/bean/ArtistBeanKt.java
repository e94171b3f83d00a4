/*
 * Converts an ArtistInfoBean into an ArtistDTO, copying its id, artist name, index image, job and
 * graduation school.
 */
package com.quaravex.plaxtvnew.data.model.bean;

public final class ArtistBeanKt {
    public static final ArtistDTO toDTO(ArtistInfoBean bean) {
        return new ArtistDTO(bean.getId(), bean.getArtistName(), bean.getArtistIndexImg(), bean.getJob(), bean.getGraduationSchool());
    }
}

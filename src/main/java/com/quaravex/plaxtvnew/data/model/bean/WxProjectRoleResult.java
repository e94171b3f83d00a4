/*
 * Holds one project role as read from a response. The getters hand back the role's id, name,
 * photo, gender, age text and background unchanged.
 */
package com.quaravex.plaxtvnew.data.model.bean;

/**
 * 项目角色
 */
public class WxProjectRoleResult {

    private int roleId;

    private String roleName;

    private String rolePhoto;

    private String gender;

    private String roleAge;

    private String roleBackground;

    /** 1 为已报名 */
    private int isSign;

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRolePhoto() {
        return rolePhoto;
    }

    public String getGender() {
        return gender;
    }

    public String getRoleAge() {
        return roleAge;
    }

    public String getRoleBackground() {
        return roleBackground;
    }

    /**
     * Returns the stored int itself, not a boolean, so callers compare it with 1 to mean signed
     * up.
     */
    public int isSign() {
        return isSign;
    }
}

/*
 * Tree node with an enabled flag that stays true until setEnabled(false).
 */
package app.tree;

public abstract class EnabledNode extends TreeNode {

    public boolean enabled = true;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}

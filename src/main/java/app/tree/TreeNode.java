/*
 * Base tree node whose getChildren may return null instead of a list.
 */
package app.tree;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class TreeNode {

    @Nullable
    public abstract List<TreeNode> getChildren();

}

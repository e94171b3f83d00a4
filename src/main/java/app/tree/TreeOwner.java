/*
 * Exposes a root TreeNode, which getTree may return as null.
 */
package app.tree;

import androidx.annotation.Nullable;

public interface TreeOwner {
    @Nullable
    TreeNode getTree();
}

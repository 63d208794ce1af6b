package json.tree

import json.tree.JTree.JItem

object Traversal {
    /**
     * The item and all its descendants, read through [JTree.getChildren]: the item first
     * (pre-order) or each item after its descendants (post-order).
     */
    fun collectSubtree(tree: JTree, item: JItem, preOrder: Boolean): MutableList<JItem> {
        val result = mutableListOf<JItem>()
        fun visit(node: JItem) {
            if (preOrder) result.add(node)
            for (child in tree.getChildren(node)) {
                visit(child)
            }
            if (!preOrder) result.add(node)
        }
        visit(item)
        return result
    }
}

/*
 * Keeps a Gson JSON document as a tree of JItem nodes for an expandable tree view, with a flat
 * ordered list of shown rows. Child items are built lazily per node by getChildren and cached by
 * item id, so a node keeps the same child items and ids until it is edited or removed. The shown
 * rows sit in visibleItems in display order, each row followed directly by its shown descendants.
 * Expand, search, move, add, remove, edit and duplicate change the Gson elements, the child cache
 * and these rows together so the three stay in step. Some edits write into Gson's internal array
 * list and member map through reflection to place an element at a chosen position.
 */
package json.tree

import com.github.underscore.U
import com.github.underscore.Xml
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.bradetro.jsontool.exception.TreeException
import io.burt.jmespath.gson.GsonRuntime
import java.io.Reader
import java.io.StringReader
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.collections4.map.ListOrderedMap
import org.apache.commons.lang3.reflect.FieldUtils
import output.OutputOptions
import timber.log.Timber

/**
 * Holds at most one document at a time: load replaces it and clear drops it.
 */
class JTree {
    /**
     * Wraps one JsonElement together with its parent item; the parent is null for the root and for
     * an item that was removed and detached. The id is the key used by both the child cache and
     * the visible rows.
     */
    class JItem private constructor(val id: String, var parent: JItem?, val jsonElement: JsonElement){
        fun detach(){
            parent = null
        }
        /**
         * The copy gets a deep-copied element, a fresh id and the same parent, but it is not yet
         * in the parent's child list or JSON; addChild puts it there.
         */
        fun copy(): JItem{
            val newElem = this.jsonElement.deepCopy()
            return if (parent == null){
                createRootItem(newElem)
            } else{
                createChildItem(parent!!, newElem)
            }
        }
        companion object {
            /**
             * Shared by all trees, so ids stay unique across trees and reloads and are not reused.
             */
            private val idCounter = AtomicLong()

            fun createChildItem(parent: JItem, jsonElement: JsonElement): JItem {
                return JItem(idCounter.incrementAndGet().toString(), parent, jsonElement)
            }

            fun createRootItem(jsonElement: JsonElement): JItem {
                return JItem(idCounter.incrementAndGet().toString(), null, jsonElement)
            }
        }
        /**
         * Equality and hash use only the id, so two items wrapping the same element are still
         * different rows.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != JItem::class.java) {
                return false
            }
            other as JItem
            if (id != other.id) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    /**
     * Maps an item id to that item's child items, in the same order as the object's keys or the
     * array's indices; getKey and getIndex rely on that order.
     */
    private val _childrenCache: HashMap<String,MutableList<JItem>> = HashMap()
    var root: JItem? = null
        private set
    /**
     * Ids of shown rows in display order: a pre-order listing of the expanded part of the tree,
     * where each row is followed directly by its shown descendants. countVisibleDescendantsSuspend
     * and the move methods rely on that layout.
     */
    private val visibleItems: ListOrderedMap<String,JItem> = ListOrderedMap()
    /**
     * Returned for null and primitive elements and never put in the cache.
     */
    private val _emptyList: MutableList<JItem> = mutableListOf()
    /**
     * Last non-empty search, reapplied by queryItems when it is called with null.
     */
    private var query: String = ""

    private fun log(message: String) {
    }

    companion object {
        /**
         * Only containers are accepted; a primitive or null element throws TreeException.
         */
        fun getKind(jItem: JItem): String {

            return when {
                jItem.jsonElement.isJsonArray -> "ARRAY"
                jItem.jsonElement.isJsonObject -> "OBJECT"
                else -> throw TreeException("Primitives can not be the root!")
            }
        }

        // Reads Gson's internal backing list via reflection
        private fun getArrayElements(array: JsonArray): MutableList<JsonElement> = try {
                // Changes to the returned list change the JsonArray itself, which lets elements be
                // inserted at a chosen position.
                FieldUtils.readDeclaredField(array, "elements", true) as MutableList<JsonElement>
        } catch (e: IllegalAccessException){
                throw TreeException("Cannot get array elements!")
        }
        // Reads Gson's internal backing map via reflection
        private fun getObjectMembers(jsonObject: JsonObject): LinkedTreeMap<String, JsonElement> = try {
                // Changes to the returned map change the JsonObject itself, which lets member
                // order be rebuilt.
                FieldUtils.readDeclaredField(jsonObject, "members", true) as LinkedTreeMap<String, JsonElement>
        } catch (e: IllegalAccessException){
                throw TreeException("Cannot get object members!")
        }
        private fun removeFromArrayRaw(index: Int, array: JsonArray) {
            getArrayElements(array).removeAt(index)
        }
        private fun insertIntoArrayRaw(index: Int, jsonElement: JsonElement, array: JsonArray) {
            getArrayElements(array).add(index, jsonElement)
        }
        private fun insertIntoObjectRaw(index: Int, jsonElement: JsonElement, name: String, jsonObject: JsonObject){
            // Rebuilds the members with name spliced in at index. Example: keys [a, b, c], index 1
            // and name x give [a, x, b, c]. The values are read from jsonObject before its map is
            // cleared below; clearing first would lose them.
            val newMap: LinkedTreeMap<String, JsonElement> = LinkedTreeMap()
            val keyList: MutableList<String> = jsonObject.keySet().toMutableList()
            keyList.add(index,name)
            for ((i,key) in keyList.withIndex()){
                newMap[key] = if (i == index){
                    jsonElement
                } else{
                    jsonObject[key]
                }
            }
            val objectMembers = getObjectMembers(jsonObject)
            // Clearing and refilling the same backing map keeps the JsonObject instance, which
            // items still point to, while giving it the new order.
            objectMembers.clear()
            objectMembers.putAll(newMap)
        }
        /**
         * Matching is exact and case-insensitive, not a substring test. Keys count only for object
         * members, since the root and array elements have none.
         */
        private fun matchesItem(jTree: JTree, jItem: JItem, query: String): Boolean {
            if (getValueText(jTree, jItem).equals(query, ignoreCase = true)) {
                return true
            }
            return if (!isRoot(jItem) && !jTree.isInArray(jItem)) {
                jTree.getKey(jItem)
                    .equals(query, ignoreCase = true)
            } else false
        }
        /**
         * String values come back wrapped in double quotes, so a search for a string must include
         * them: the value abc gives the text "abc" with the quotes. Containers show their child
         * count, so an object with three members gives {3} and an array with two gives [2].
         */
        fun getValueText(jTree: JTree, jItem: JItem): String {
            return when {
                jItem.jsonElement.isJsonNull || jItem.jsonElement.isJsonPrimitive -> {
                    when {
                        // JsonNull prints as null.
                        jItem.jsonElement.isJsonNull -> jItem.jsonElement.toString()
                        jItem.jsonElement.isJsonPrimitive && jItem.jsonElement.asJsonPrimitive.isBoolean -> jItem.jsonElement.asJsonPrimitive.asString
                        jItem.jsonElement.isJsonPrimitive && jItem.jsonElement.asJsonPrimitive.isNumber -> jItem.jsonElement.asJsonPrimitive.asString
                        else -> "\"" + jItem.jsonElement.asJsonPrimitive.asString + "\""
                    }
                }
                jItem.jsonElement.isJsonObject -> "{" + jTree.getChildCount(jItem) + "}"
                else -> "[" + jTree.getChildCount(jItem) + "]"
            }
        }
        /**
         * Also true for an item that was detached by remove.
         */
        fun isRoot(jItem: JItem): Boolean {
            return jItem.parent == null
        }
    }


    /**
     * Expands from the top ancestor down. The recursion reaches the parent first, so a node's row
     * is already in visibleItems when toggleExpand looks up its index to place the children. The
     * walk stops at the first ancestor that is already expanded.
     */
    private suspend fun expandParentsSuspend(node: JItem?) {
        withContext(Dispatchers.Default) {
            if (node == null) return@withContext
            if (isExpanded(node)) return@withContext
            expandParentsSuspend(node.parent)
            toggleExpand(node)
        }
    }

    private suspend fun searchSuspend(query: String?) {
        withContext(Dispatchers.Default) {
            // Nothing is searched for a null or empty query or for an empty tree.
            if (query == null || query.isEmpty() || isEmpty()) return@withContext
            val results = Traversal.collectSubtree(this@JTree, root!!, preOrder = false).filter {
                    matchesItem(this@JTree, it, query)
            }
            // Expanding each match's parent gives the match itself a row.
            for (result in results) {
                expandParentsSuspend(result.parent)
            }
        }
    }

    private fun rebuildVisible()
    {
        // Resets the view to the root plus its direct children, dropping any deeper expansion;
        // cached items are kept.
        visibleItems.clear()
        root?.let {
            visibleItems[it.id] = it
            for (child in getChildren(it)) {
                visibleItems[child.id] = child
            }
        }
    }
    private fun getVisibleItems(): MutableList<JItem>{
        // Returns a copy, so callers can hold it while rows change.
        return ArrayList(visibleItems.valueList())
    }
    fun getKey(jItem: JItem): String{
        // The key is found by position: the item's index in the cached child list is used as an
        // index into the object's key order, which works because getChildren builds that list in
        // keySet order.
        requireTrue(!isRoot(jItem), "The root element has no name!")
        requireTrue(jItem.parent!!.jsonElement.isJsonObject, "The parent element is not an object!")
        val index = getIndex(jItem)
        requireTrue(index >= 0, "The element does not exist in the object!")
        return jItem.parent!!.jsonElement.asJsonObject.keySet().toMutableList()[index]
    }
    /**
     * Walks up the parent chain, so the cost grows with depth; the root is 0 and its children are
     * 1.
     */
    fun getDepth(jItem: JItem): Int{
        return if (isRoot(jItem)) {
            0
        }else{
            val parent = jItem.parent
            getDepth(parent!!) + 1
        }
    }
    /**
     * Counted from the JSON, not the cache, so no child items are created.
     */
    fun getChildCount(jItem: JItem): Int
    {
        return when {
            jItem.jsonElement.isJsonObject -> {
                jItem.jsonElement.asJsonObject.size()
            }
            jItem.jsonElement.isJsonArray -> {
                jItem.jsonElement.asJsonArray.size()
            }
            else -> 0
        }
    }
    /**
     * Only shown rows can be looked up; an id without a row throws a NullPointerException.
     */
    fun getItem(elementId: String): JItem {
        return visibleItems[elementId]!!
    }
    /**
     * Runs the search first, which expands the ancestors of every match, then stores a non-null
     * query. An empty query resets the view to the root and its children and returns all rows. A
     * null query skips the search and reuses the stored one, so a call with "x" followed by a call
     * with null filters by "x" both times. The result lists only matching shown rows, in display
     * order.
     */
    suspend fun queryItems(query: String?): List<JItem>{
        return withContext(Dispatchers.Default) {
            log("Query: $query")
            searchSuspend(query)
            if (query != null) {
                this@JTree.query = query
                if (query.isEmpty()) {
                    rebuildVisible()
                }
            }
            val view = getVisibleItems()
            val result = if (this@JTree.query.isNotEmpty()) {
                view.filter {
                     matchesItem(
                        this@JTree,
                        it,
                        this@JTree.query
                    )
                }
            } else {
                view
            }
            result
        }
    }
    fun isInArray(jItem: JItem): Boolean
    {
        requireTrue(!isRoot(jItem), "The root element has no parent!")
        return jItem.parent!!.jsonElement.isJsonArray
    }
    /**
     * Always false for arrays and primitives.
     */
    fun hasKey(parentJItem: JItem, name: String): Boolean
    {
        return when {
            parentJItem.jsonElement.isJsonObject -> {
                parentJItem.jsonElement.asJsonObject.has(name)
            }
            else -> false
        }
    }
    /**
     * Goes through the cache, so it builds the child items if they are not there yet.
     */
    fun hasChildren(jItem: JItem): Boolean{
        return getChildren(jItem).isNotEmpty()
    }

    fun hasItem(elementId: String): Boolean
    {
        return visibleItems.containsKey(elementId)
    }
    /**
     * Position in the parent's cached child list, or -1 if item is not in it.
     */
    fun getIndex(jItem: JItem): Int{
        requireTrue(!isRoot(jItem), "The root element has no index!")
        return getChildren(jItem.parent!!).indexOf(jItem)
    }
    fun isEmpty(): Boolean
    {
        return root == null
    }
    /**
     * A node counts as expanded when its first child has a row; leaves and empty containers are
     * never expanded.
     */
    fun isExpanded(jItem: JItem): Boolean{
        val children = getChildren(jItem)
        return if (children.isNotEmpty()){
            visibleItems.containsKey(children[0].id)
        } else{
            false
        }
    }
    /**
     * The root is neither first nor last.
     */
    fun isFirst(jItem: JItem): Boolean{
        return  jItem.parent?.let{ getChildren(it).indexOf(jItem) == 0 } ?: false
    }
    fun isLast(jItem: JItem): Boolean{
        return jItem.parent?.let{
            getChildren(it).indexOf(jItem) == getChildren(it).lastIndex
        } ?: false
    }

    fun isVisibleId(elementId: String?): Boolean
    {
        if (elementId == null){
            return false
        }
        return visibleItems.containsKey(elementId)
    }
    fun isVisible(jItem: JItem): Boolean{
        return isVisibleId(jItem.id)
    }
    private fun notifyChanged()
    {
    }
    /**
     * The item must be an array element with a next sibling. The cached child list and the Gson
     * array are changed at the same indices so they stay aligned; then the item's row and its
     * shown descendants move as one block.
     */
    suspend fun moveDown(item: JItem): Unit{
        withContext(Dispatchers.Default) {
            requireTrue(!isRoot(item), "Cannot move-down the root!")
            requireTrue(isInArray(item), "Cannot move-down an element of a non-array parent!")
            requireTrue(!isLast(item), "The item is not a member of the parent or has the last position!")
            val index = getIndex(item)
            val parent = item.parent!!
            getChildren(parent).remove(item)
            val parentArray = parent.jsonElement.asJsonArray
            removeFromArrayRaw(index, parentArray)
            val newIndex = index + 1
            getChildren(parent).add(newIndex, item)
            insertIntoArrayRaw(newIndex, item.jsonElement, parent.jsonElement.asJsonArray)
            val startIndex = visibleItems.indexOf(item.id)
            // The block is the item's row plus every shown row under it.
            val blockSize = countVisibleDescendantsSuspend(item) + 1
            val removedBlock = mutableListOf<JItem>()
            for (i in 0 until blockSize) {
                // Each removal at startIndex pulls the next row into that slot, so the loop takes
                // the block in order.
                removedBlock.add(visibleItems.remove(startIndex))
            }
            // After the swap, the former next sibling sits at the item's old index. Example: [A, B, C]
            // moving A gives [B, A, C], and A's block goes after B and B's visible rows.
            val newAnchorIndex = visibleItems.indexOf(getChildren(parent)[index].id)
            val anchorBlockSize = countVisibleDescendantsSuspend(getChildren(parent)[index])
            // Worked example: rows A at 2, A's child at 3, B at 4, B's child at 5. The two-row
            // block at 2 is removed, B moves to row 2 with one shown descendant, so the block goes
            // in at 2 + 1 + 1 = 4, after B's child.
            val insertionIndex = newAnchorIndex + anchorBlockSize + 1
            for ((i, elem) in removedBlock.withIndex()) {
                // An index at or past the end appends instead.
                if (insertionIndex + i < visibleItems.size){
                    visibleItems.put(insertionIndex + i, elem.id, elem)
                } else{
                    visibleItems.put(elem.id, elem)
                }
            }
        }
    }
    /**
     * Same block move as moveDown in the other direction; isFirst and the index > 0 check both
     * rule out the first position.
     */
    suspend fun moveUp(item: JItem): Unit{
        withContext(Dispatchers.Default) {
            requireTrue(!isRoot(item), "Cannot move-up the root!")
            requireTrue(isInArray(item), "Cannot move-up an element of a non-array parent!")
            requireTrue(!isFirst(item), "The item is not a member of the parent or has the first position!")
            val index = getIndex(item)
            requireTrue(index > 0, "The item is not a member of the parent or has an invalid position: $index!")
            val parent = item.parent!!
            getChildren(parent).remove(item)
            val parentArray = parent.jsonElement.asJsonArray
            removeFromArrayRaw(index, parentArray)
            val newIndex = index - 1
            getChildren(parent).add(newIndex, item)
            insertIntoArrayRaw(newIndex, item.jsonElement, parent.jsonElement.asJsonArray)

            val startIndex = visibleItems.indexOf(item.id)
            val blockSize = countVisibleDescendantsSuspend(item) + 1
            val removedBlock = mutableListOf<JItem>()
            for (i in 0 until blockSize) {
                removedBlock.add(visibleItems.remove(startIndex))
            }
            // The sibling that was at index - 1 is now at index; inserting at its row puts item's block
            // just before it. Example: [A, B, C] moving C gives [A, C, B].
            val newAnchorIndex = visibleItems.indexOf(getChildren(parent)[index].id)
            for ((i, node) in removedBlock.withIndex()) {
                // Worked example: rows A at 1, B at 2, C at 3, C's child at 4. C's two-row block
                // is taken out, B is at row 2, so C goes in at 2 and its child at 3, giving A, C,
                // C's child, B.
                visibleItems.put(newAnchorIndex + i, node.id, node)
            }
        }
    }
    /**
     * Parses leniently, so some non-standard JSON is accepted. The old tree is cleared only after
     * the text has parsed to an object or array, so a parse failure keeps the current tree. The
     * new view shows the root and its first level.
     */
    suspend fun load(reader: Reader) = withContext(Dispatchers.Default) {
        try {
            val startTime = System.currentTimeMillis()
            val jsonReader = JsonReader(reader)
            jsonReader.isLenient = true
            val element = JsonParser.parseReader(jsonReader)
            requireTrue(element.isJsonArray || element.isJsonObject, "The text is neither an object nor an array")
            clear()
            root = JItem.createRootItem(element)
            log("Root class: " + root!!.jsonElement.javaClass.simpleName)
            rebuildVisible()
            val loadingTime = System.currentTimeMillis() - startTime
            log("Total visible items: " + visibleItems.size)
            log("Executed in : " + loadingTime + "ms")

            notifyChanged()
        } catch (e: Throwable) {
            // Every failure is logged; when its cause is an OutOfMemoryError, that error is
            // rethrown instead of the wrapper.
            Timber.e(e)
            if (e.cause is OutOfMemoryError) {
                throw e.cause as OutOfMemoryError
            } else {
                throw e
            }
        }
    }

    suspend fun remove(
        item: JItem
    ) = withContext(Dispatchers.Default) {
        notifyChanged()
        // Removing the root empties the whole tree. Otherwise the element leaves the parent's JSON
        // first, then the cache entries and rows for the subtree are dropped, and last the item
        // leaves the parent's child list and is detached.
        if (isRoot(item)){
            clear()
        } else{
            val parent: JsonElement = item.parent!!.jsonElement
            when {
                parent.isJsonObject -> {
                    // The key or index is read while item is still in its parent's child list;
                    // that list is only changed below.
                    parent.asJsonObject.remove(getKey(item))

                }
                parent.isJsonArray -> {
                    // JsonArray.remove with an int removes by position.
                    parent.asJsonArray.remove(getIndex(item))
                }
                else -> {
                    throw TreeException("The item can only be removed from an array or an object!")
                }
            }
            // Drops cache entries and rows for the whole subtree, not just item.
            val nodes = Traversal.collectSubtree(this@JTree, item, preOrder = false)
            for (node in nodes){
                _childrenCache.remove(node.id)
                visibleItems.remove(node.id)
            }
            getChildren(item.parent!!).remove(item)
            item.detach()
        }
        notifyChanged()
    }

    suspend fun toJson(
        outputOptions: OutputOptions,
        itemId: String? = null
    ): String {
        return withContext(Dispatchers.Default) {
            // An empty tree yields an empty string. Nulls are written, HTML characters are not
            // escaped, and NaN and infinities are allowed.
            if (isEmpty()) return@withContext ""
            val gBuilder = GsonBuilder().serializeNulls().disableHtmlEscaping().serializeSpecialFloatingPointValues()
            val gson = if (outputOptions.pretty) {
                 gBuilder.setPrettyPrinting().create()
            } else {
                gBuilder.create()
            }
            val result = if (itemId == null) {
                 gson.toJson(this@JTree.root!!.jsonElement)
            } else {
                // Only visible items can be exported by id; getItem fails for others.
                gson.toJson(this@JTree.getItem(itemId).jsonElement)
            }
            // The JSON text is converted to XML by the underscore library, compact unless pretty
            // is set.
            return@withContext if (outputOptions.xml) {
                if (outputOptions.pretty){
                    U.jsonToXml(result)
                } else{
                    U.jsonToXml(result, Xml.XmlStringBuilder.Step.COMPACT)
                }
            } else {
                result
            }
        }

    }
    /**
     * Nothing changes for items without children. Collapsing removes the rows of the whole subtree
     * below item, so expanding again shows only the direct children, with every deeper level
     * closed.
     */
    suspend fun toggleExpand(item: JItem) = withContext(Dispatchers.Default) {
        log("Calling toggleExpand for ID: ${item.id}")
        val children = getChildren(item)
        if (children.isEmpty()) {
            return@withContext
        } else {
            val wasExpanded = isExpanded(item)
            if (wasExpanded) {
                val subtreeNodes = Traversal.collectSubtree(
                    this@JTree,
                    item,
                    preOrder = true
                ).apply { removeFirst() }
                for (node in subtreeNodes) {
                    visibleItems.remove(node.id)
                }
            } else {
                // Children go right after the item's row in order: an item at row 4 with three
                // children puts them at rows 5, 6 and 7. No rows are added for deeper levels.
                var anchorIndex = visibleItems.indexOf(item.id)
                for (child in children) {
                    anchorIndex++
                    visibleItems.put(anchorIndex, child.id, child)
                }
            }
            log("Collapse status: $wasExpanded")
        }
    }
    /**
     * Runs the JMESPath expression on the current document and replaces the tree with the result
     * through load, so the tree must not be empty. A result that is not an object or array, such
     * as a number, is wrapped in a one-element array because load accepts only containers.
     */
    suspend fun jmesPathQuery(query: String) = withContext(Dispatchers.Default) {
        val expression = GsonRuntime().compile(query)
        var elements = expression.search(root!!.jsonElement)
        if (!(elements.isJsonArray || elements.isJsonObject)) {
            val array = JsonArray()
            array.add(elements)
            elements = array
        }
        val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().serializeSpecialFloatingPointValues().create()
        val reader = StringReader(gson.toJson(elements))
        load(reader)
    }
    /**
     * item is the new child, already created with its parent set; name is the key used when that
     * parent is an object and is ignored for arrays.
     */
    suspend fun addChild(
        item: JItem,
        name: String,
        index: Int?
    )
    = withContext(Dispatchers.Default) {
        notifyChanged()
        requireTrue(!isRoot(item), "New item cannot be root!")
        // index is the sibling after which item goes, so index 2 places item at position 3; null
        // appends.
        val position = if (index != null) {
            index + 1
        } else {
            null
        }
        val parent = item.parent!!
        requireTrue(!parent.jsonElement.isJsonNull && !parent.jsonElement.isJsonPrimitive, "Item cannot be added to a parent of type " + JItem::class.java.simpleName + "!")
        // The cached child list is fetched and changed before the JSON: if the cache did not exist
        // yet, building it after the JSON change would create a second item for the new element
        // and list it twice.
        if (position != null) {
            getChildren(parent).add(position, item)
        } else {
            getChildren(parent).add(item)
        }
        if (parent.jsonElement.isJsonArray) {
            val parentArray = parent.jsonElement.asJsonArray
            if (position != null) {
                insertIntoArrayRaw(position, item.jsonElement, parentArray)
            } else {
                parentArray.add(item.jsonElement)
            }
        } else {
            val parentObject = parent.jsonElement.asJsonObject
            if (position != null) {
                insertIntoObjectRaw(position, item.jsonElement, name, parentObject)
            } else {
                parentObject.add(name, item.jsonElement)
            }
        }
        // A row is added when the parent is expanded, or when item is its only child, since
        // isExpanded then looks for item's own row, which is not there yet. The row goes after the
        // anchor's shown block: with index, the sibling item follows; without it, the parent,
        // which puts item after the parent's last shown descendant. Example: children [A, B, C]
        // and index 1 put item at position 2 and its row after B's shown rows.
        if (isExpanded(parent) || getChildCount(parent) == 1) {
            val anchorIndex: Int
            val anchorSubtreeCount: Int
            if (index != null) {
                val children = getChildren(parent)
                anchorIndex = visibleItems.indexOf(children[index].id)
                anchorSubtreeCount = countVisibleDescendantsSuspend(children[index])
            } else {
                anchorIndex = visibleItems.indexOf(parent.id)
                anchorSubtreeCount = countVisibleDescendantsSuspend(parent)
            }
            val newNodeId = item.id
            val insertionIndex = anchorIndex + anchorSubtreeCount + 1
            visibleItems.put(insertionIndex, newNodeId, item)
            log("Anchor index: $anchorIndex")
            log("New node index: $insertionIndex")
            notifyChanged()
            return@withContext
        }
        notifyChanged()
        return@withContext

    }
    /**
     * Resets the document, cache, rows and stored query; the id counter keeps counting.
     */
    fun clear()
    {
        root = null
        _childrenCache.clear()
        visibleItems.clear()
        query = ""
    }
    /**
     * Joins each ancestor's segment from the root down; the root adds nothing. For
     * {"a":[{"b":1}]}, the item for 1 gives a[0].b. An id without a row starts the sequence at
     * null, which gives an empty sequence and an empty string.
     */
    suspend fun getPathOf(itemId: String): String{
        return withContext(Dispatchers.Default){
            generateSequence(visibleItems[itemId]) { it?.parent }
                .map { getPathSegment(it!!) }
                .toList()
                .asReversed()
                .joinToString("")
        }
    }
    suspend fun duplicate(item: JItem){
        withContext(Dispatchers.Default) {
            notifyChanged()
            log("Duplicating node")
            requireTrue(!isRoot(item), "Cannot duplicate the root!")
            val dupKey: String
            // Array elements get no key; object members get the first free "key - Copy n" name.
            if (isInArray(item)) {
                dupKey = ""
            } else {
                val key = getKey(item)
                dupKey = uniqueName(key, item.parent!!)
            }
            // The deep copy keeps the duplicate's JSON separate from the original's; the copy
            // keeps item's parent and goes right after item.
            val newItem = item.copy()
            val indexInParent = getIndex(item)
            // Passing the original's index places the copy right after it, by addChild's rule.
            addChild(newItem, dupKey, indexInParent)
            notifyChanged()
        }
    }
    /**
     * Puts newItem in item's place in the JSON, the parent's child list and item's row. newItem
     * must already have item's parent, since the renaming path reads the parent from newItem. With
     * the same key the value is replaced in place; a new key is written at the old key's position.
     */
    suspend fun edit(item: JItem, newItem: JItem, name: String) = withContext(Dispatchers.Default) {
        log("Calling edit of ID ${item.id}, to switch with ${newItem.id}.")
        notifyChanged()
        requireTrue(!isRoot(item), "Cannot edit the root!")
        val parent = item.parent!!
        val nodeIndexInParent = getIndex(item)
        if (parent.jsonElement.isJsonArray) {
            parent.jsonElement.asJsonArray[nodeIndexInParent] = newItem.jsonElement
        } else if (parent.jsonElement.isJsonObject) {
            val asJsonObject = parent.jsonElement.asJsonObject
            val originalKey = getKey(item)
            if (originalKey == name) {
                asJsonObject.add(originalKey, newItem.jsonElement)
            } else {
                replaceKeyInObject(newItem, name, nodeIndexInParent)
            }
        }
        getChildren(parent)[nodeIndexInParent] = newItem
        // When newItem holds item's element, newItem takes over item's cached child items, which are
        // re-pointed to newItem. The list is read from item's entry before that entry is removed.
        // Other content gets its own items, and item's shown descendants are collapsed away.
        if (newItem.jsonElement === item.jsonElement) {
            reparentChildren(item, newItem)
            _childrenCache[newItem.id] = getChildren(item)
        } else if (isExpanded(item)) {
            // This collapse runs before item's cache entry and row are removed, because
            // toggleExpand reads both.
            toggleExpand(item)
        }
        _childrenCache.remove(item.id)
        val indexInVisible = visibleItems.indexOf(item.id)
        // The new item takes item's row only if item was shown.
        if (indexInVisible > -1) {
            visibleItems.remove(indexInVisible)
            visibleItems.put(indexInVisible, newItem.id, newItem)
        }
        log("Edited node index: $indexInVisible")
        notifyChanged()
    }
    /**
     * Returns the cached list itself, not a copy; move, add, remove and edit change it in place to
     * keep it in step with the JSON. The first call for a container creates one item per member or
     * element, in key or index order, and caches the list, so later calls give the same items and
     * ids.
     */
    fun getChildren(parentJItem: JItem): MutableList<JItem>{
        if (_childrenCache.containsKey(parentJItem.id)) {
            return _childrenCache[parentJItem.id]!!
        } else if (parentJItem.jsonElement.isJsonNull || parentJItem.jsonElement.isJsonPrimitive) {
            return _emptyList
        } else {
            val children: MutableList<JItem> = mutableListOf()
            if (parentJItem.jsonElement.isJsonObject) {
                val jsonObject = parentJItem.jsonElement.asJsonObject
                for (key in jsonObject.keySet()) {
                    val value = jsonObject[key]
                    children.add(JItem.createChildItem(parentJItem, value))
                }
            } else {
               val jsonArray = parentJItem.jsonElement.asJsonArray
                for (i in 0 until jsonArray.size()){
                    val value = jsonArray[i]
                    children.add(JItem.createChildItem(parentJItem, value))
                }
            }
            _childrenCache[parentJItem.id] = children
            return children
        }
    }
    /**
     * Shares rather than copies the other tree's root, items and cached child lists, so changes
     * through either tree reach the same objects. The stored query is not taken over and stays
     * empty.
     */
    fun copyFrom(jTree: JTree)
    {
        clear()
        root = jTree.root
        _childrenCache.putAll(jTree._childrenCache)
        visibleItems.putAll(jTree.visibleItems)
    }
    private fun requireTrue(statement: Boolean, message: String)
    {
        if (!statement)
            throw TreeException(message)
    }
    /**
     * The root gives an empty segment, an array element gives [i], and an object member gives its
     * key, with a leading dot unless its parent is the root, so paths do not start with a dot.
     */
    private fun getPathSegment(jItem: JItem): String{
        val parent = jItem.parent ?: return ""
        return if (isInArray(jItem)) {
            "[${getIndex(jItem)}]"
        } else {
            (if (!isRoot(parent)) "." else "") + getKey(jItem)
        }
    }
    /**
     * Rebuilds the parent's members with the key at itemIndexInParent replaced by key and its
     * value by item's element, keeping every other key in place. Example: keys [a, b, c], index 1
     * and key x give [a, x, c]. Refilling the same backing map keeps the JsonObject's identity.
     */
    private fun replaceKeyInObject(item: JItem, key: String, itemIndexInParent: Int)
    {
        val parent = item.parent!!
        val parentObject = parent.jsonElement.asJsonObject
        val oldKeySet = ArrayList(parentObject.keySet())
        val objectMembers = LinkedTreeMap<String,JsonElement>()
        for (i in oldKeySet.indices){
            val oldElement: JsonElement
            val newKey: String
            if (i == itemIndexInParent) {
                oldElement = item.jsonElement
                log("Replacing '$key' with: $key")
                newKey = key
            } else {
                newKey = oldKeySet[i]
                oldElement = parentObject[newKey]
            }
            objectMembers[newKey] = oldElement
        }
        val previousMembers = getObjectMembers(parentObject)
        previousMembers.clear()
        previousMembers.putAll(objectMembers)
    }
    /**
     * Builds the old parent's child list if needed, then points each child at newParent.
     */
    private fun reparentChildren(parent: JItem, newParent: JItem) {
        for (child in getChildren(parent)){
            child.parent = newParent
        }
    }
    /**
     * Counts up from 1 until a free key is found: if "name - Copy 1" exists, "name - Copy 2" is
     * returned. Non-object parents give an empty string.
     */
    private fun uniqueName(name: String, parent: JItem): String {
        if (!parent.jsonElement.isJsonObject) return ""
        var counter = 1
        var key: String
        do {
            key = "$name - Copy $counter"
            counter++
        } while (hasKey(parent, key))
        return key
    }
    // Counts the visible rows directly below the item that are deeper than it
    private suspend fun countVisibleDescendantsSuspend(item: JItem): Int = withContext(Dispatchers.Default) {
        // Relies on the row layout where descendants follow their ancestor directly, so the scan
        // stops at the first row no deeper than item. Example: item at depth 1 on row 3, rows 4
        // and 5 at depths 2 and 3, and row 6 at depth 1 give 2.
        val startIndex = visibleItems.indexOf(item.id)
        var count = 0
        val anchorDepth = getDepth(item)
        for (i in startIndex + 1 ..< visibleItems.size) {
            val nextNode = visibleItems.getValue(i)
            if (getDepth(nextNode) <= anchorDepth) break
            count++
        }
        count
    }
}

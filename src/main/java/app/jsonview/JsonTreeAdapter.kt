/*
 * Shows a JTree as a flat RecyclerView list and keeps that list in step with the tree. Each
 * mutating suspend method changes the tree first and then awaits refresh, which rebuilds the list
 * from queryItems on the main dispatcher and suspends until ListAdapter has committed it. Binding
 * reads each row's depth, key or index, value text and JSON kind from the tree, colours the value
 * by type, and turns taps into AppEvents sent to a hosting MainActivity. DIFF_CALLBACK matches
 * rows by id but always reports changed contents, so every row kept across a refresh is bound
 * again.
 */
package app.jsonview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bradetro.jsontool.MainActivity
import com.bradetro.jsontool.premium.R
import json.tree.JTree
import json.tree.JTree.JItem as JsonItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.event.AppEvent
import app.value.ValueParser
import timber.log.Timber

/**
 * A [ListAdapter] for showing contents of a [JTree].
 */
class JsonTreeAdapter(private val mJTree: JTree, private val indentWidth: Int)
    : ListAdapter<JsonItem, JsonTreeAdapter.JsonItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Forwards the event only when the view's context is a MainActivity. Otherwise the event is
     * dropped and a non-fatal exception is recorded with Crashlytics.
     */
    private fun sendEvent(view: View, event: AppEvent) {
        val context = view.context
        if (context is MainActivity) {
            context.onEvent(event)
        } else {
            FirebaseCrashlytics.getInstance().recordException(Exception("No proper Context for AppEvent provided!"))
        }
    }

    /**
     * Makes the same context check as sendEvent. A non-MainActivity context records a new
     * exception with a fixed message, so the passed throwable is not shown.
     */
    private fun reportError(view: View, e: Throwable) {
        val context = view.context
        if (context is MainActivity) {
            context.showError(e)
        } else {
            FirebaseCrashlytics.getInstance().recordException(Exception("No proper Context for report provided!"))
        }
    }

    /**
     * Each mutator below awaits refresh, so the adapter already reflects the tree change when the
     * call returns.
     */
    suspend fun add(item: JsonItem, path: String) {
        mJTree.addChild(item, path, null)
        refresh()
    }

    suspend fun clear() {
        mJTree.clear()
        refresh()
    }

    suspend fun duplicate(item: JsonItem) {
        mJTree.duplicate(item)
        refresh()
    }

    suspend fun edit(item: JsonItem, newItem: JsonItem, name: String) {
        mJTree.edit(item, newItem, name)
        refresh()
    }

    suspend fun toggleExpand(item: JsonItem) {
        mJTree.toggleExpand(item)
        refresh()
    }

    suspend fun moveDown(item: JsonItem) {
        mJTree.moveDown(item)
        refresh()
    }

    suspend fun moveUp(item: JsonItem) {
        mJTree.moveUp(item)
        refresh()
    }

    suspend fun remove(jsonItem: JsonItem) {
        mJTree.remove(jsonItem)
        refresh()
    }

    /**
     * Leaves the tree untouched. The text reaches queryItems for this refresh only, and later
     * refreshes from mutators pass null.
     */
    suspend fun applyFilter(typedText: String? = null) {
        refresh(typedText)
    }

    /**
     * Refreshes the list from the tree.
     *
     * Due to the way [ListAdapter] works, a complete new list must be given every time.
     */
    suspend fun refresh(typedText: String? = null) =
        withContext(Dispatchers.Main) {
            // The query result is copied into a fresh list because submitList ignores a list
            // instance it already holds.
            val newList = ArrayList(this@JsonTreeAdapter.mJTree.queryItems(typedText))
            Timber.d("Refreshing, new list size: %d", newList.size)
            // Suspends until the commit callback runs after the diff is applied, then resumes with
            // true as the result of refresh.
            suspendCoroutine { cont ->
                this@JsonTreeAdapter.submitList(newList) {
                    cont.resume(true)
                }
            }
        }

    /** Run the given query and refresh the view. */
    suspend fun transform(query: String) {
        mJTree.jmesPathQuery(query)
        refresh()
    }

    override fun onBindViewHolder(holder: JsonItemViewHolder, position: Int) {
        Timber.d("onBindViewHolder of %d...", position)
        try {
            val jsonItem = getItem(position)
            // The list can still hold an id the tree has dropped. Such a row is only logged, and
            // its recycled holder keeps whatever it showed before.
            if (!mJTree.hasItem(jsonItem.id)) {
                Timber.w("Cannot render item ID: " + jsonItem.id + " (total items is " + itemCount + ")")
            } else {
                val isRoot = JTree.isRoot(jsonItem)
                // The indent grows with depth. For example, indentWidth 24 at depth 2 gives the
                // spacer a minimum width of 48.
                val indent = indentWidth * mJTree.getDepth(jsonItem)
                holder.spacer.minimumWidth = indent

                // The root shows its kind, an array element shows its position such as "3 : ", and
                // an object member shows its key.
                val name =
                    if (isRoot) JTree.getKind(jsonItem)
                    else if (mJTree.isInArray(jsonItem)) "${mJTree.getIndex(jsonItem)} : "
                    else mJTree.getKey(jsonItem)
                holder.nameView.text = RichText.of(name)

                val context = holder.root.context

                val valueText = JTree.getValueText(mJTree, jsonItem)
                holder.valueView.text = RichText.of(valueText)
                val element = jsonItem.jsonElement
                // Set only for string primitives. It later decides whether the row gets a colour
                // swatch or an open button.
                var stringValue: String? = null /* value as string representation */

                // Value text is coloured by type: null red, boolean blue, number orange, string
                // green, and object or array black.
                if (element.isJsonPrimitive || element.isJsonNull) {
                    if (element.isJsonNull) {
                        holder.valueView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
                    }
                    else {
                        if (element.isJsonPrimitive && element.asJsonPrimitive.isBoolean) {
                            holder.valueView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark))
                        }
                        else if (element.isJsonPrimitive && element.asJsonPrimitive.isNumber) {
                            holder.valueView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_orange_dark))
                        }
                        else {
                            // string value
                            stringValue = element.asJsonPrimitive.asString
                            holder.valueView.setTextColor(ContextCompat.getColor(context, android.R.color.holo_green_dark))
                        }
                    }

                } else {
                    if (element.isJsonObject) {
                        // black
                        holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.black))

                    } else if (element.isJsonArray) {
                        // black
                        holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }

                }

                // Set on every bind so the listener carries the id of the item now in this holder.
                holder.menuIcon.setOnClickListener { view ->
                    sendEvent(view, AppEvent("MENU", jsonItem.id))
                }

                // expand or collapse button
                if (!mJTree.hasChildren(jsonItem)) {
                    // INVISIBLE keeps the icon's space, so names of leaf rows line up with those
                    // of expandable rows.
                    holder.expandIcon.visibility = View.INVISIBLE
                    // Holders are recycled, so listeners from an earlier item must be cleared.
                    holder.expandIcon.setOnClickListener(null)
                    holder.root.setOnClickListener(null)

                } else { // has some children
                    holder.expandIcon.visibility = View.VISIBLE

                    // set expand or collapse icon
                    if (mJTree.isExpanded(jsonItem)) {
                        // The icon follows the tree's current expansion state, which toggleExpand
                        // changes before its refresh rebinds this row.
                        holder.expandIcon.setImageDrawable(ContextCompat.getDrawable(holder.root.context, R.drawable.ic_expanded))
                    } else {
                        holder.expandIcon.setImageDrawable(ContextCompat.getDrawable(holder.root.context, R.drawable.ic_collapsed))
                    }

                    // set actions for expand/collapse
                    val expandCollapse = View.OnClickListener { view ->
                        sendEvent(view, AppEvent("EXPAND_COLLAPSE", jsonItem.id))
                    }
                    // Tapping the whole row or the icon sends the same expand/collapse event.
                    holder.root.setOnClickListener(expandCollapse)
                    holder.expandIcon.setOnClickListener(expandCollapse)
                }

                // Both extras are hidden and the listener is cleared first, so a recycled holder
                // never keeps a swatch or URL action from an earlier item.
                holder.colorView.visibility = View.GONE
                holder.openButton.visibility = View.GONE
                holder.openButton.setOnClickListener(null)

                if (stringValue != null) {
                    // The colour check comes first, so a string read as a colour gets a swatch and
                    // no open button. If Color.parseColor throws, the catch below reports it.
                    val color = ValueParser.colorOf(stringValue)
                    if (color != null) {
                        holder.colorView.visibility = View.VISIBLE
                        holder.colorView.setBackgroundColor(Color.parseColor(color))

                    } else if (ValueParser.isUrl(stringValue)) {
                        holder.openButton.visibility = View.VISIBLE
                        holder.openButton.setOnClickListener { view ->
                            sendEvent(view, AppEvent("OPEN_URL", jsonItem.id))
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure while binding goes to the host activity, and the row stays partly bound.
            reportError(holder.itemView, e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JsonItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_json, parent, false)
        return JsonItemViewHolder(view)
    }

    /**
     * Looks up the child views once per inflated row, so binding only sets their values.
     */
    class JsonItemViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val root = itemView
        val spacer: View = itemView.findViewById(R.id.json_item_spacer)
        val expandIcon: ImageView = itemView.findViewById(R.id.json_item_expand_collapse)
        /** Name, or key */
        val nameView: TextView = itemView.findViewById(R.id.json_item_name)
        val valueView: TextView = itemView.findViewById(R.id.json_item_value)
        val openButton: View = itemView.findViewById(R.id.json_item_open_in_browser)
        val colorView: View = itemView.findViewById(R.id.json_item_color)
        val menuIcon: ImageView = itemView.findViewById(R.id.json_item_menu)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<JsonItem>() {
            override fun areItemsTheSame(oldItem: JsonItem, newItem: JsonItem): Boolean {
                // Matching by id lets DiffUtil treat a moved or edited item as the same row and
                // animate it in place.
                return oldItem.id == newItem.id
            }

            // Returning false rebinds every kept row, so changes in depth, index or expansion that
            // the item itself does not show are still redrawn.
            override fun areContentsTheSame(oldItem: JsonItem, newItem: JsonItem): Boolean {
                // Always rebind items.
                return false
            }
        }
    }
}

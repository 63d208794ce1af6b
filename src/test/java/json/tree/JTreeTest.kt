/*
 * Exercises JTree's editing, reordering, expansion, filtering, path, output and JMESPath
 * operations on small JSON texts, checking both the serialized JSON and the visible rows. tree()
 * loads text through load under runBlocking, rows() renders each item from queryItems as
 * name=value, row() finds one visible non-root item by that name, and json() serializes compactly.
 * Rows list only the root's children and the children of expanded items, so tests call
 * toggleExpand before reaching into nested items.
 */
package json.tree

import com.bradetro.jsontool.exception.TreeException
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import output.OutputOptions
import java.io.StringReader

/** Under Robolectric: the coroutines' Android exception handler needs the Android classes of the sandbox. */
@RunWith(RobolectricTestRunner::class)
class JTreeTest {
    /**
     * Compact, non-XML output, so the expected JSON strings contain no whitespace.
     */
    private val compact = OutputOptions(xml = false, pretty = false)

    private fun tree(text: String) = JTree().apply { runBlocking { load(StringReader(text)) } }

    /**
     * A null query keeps whatever filter the tree last had, while an empty string clears it (see
     * the query test).
     */
    private fun JTree.rows(query: String? = null): List<String> = runBlocking { queryItems(query) }.map {
        // The root is named by its kind, such as OBJECT. Containers show their size, {2} for two
        // members and [2] for two elements, and strings keep their quotes.
        val name = when {
            JTree.isRoot(it) -> JTree.getKind(it)
            isInArray(it) -> "${getIndex(it)}"
            else -> getKey(it)
        }
        "$name=${JTree.getValueText(this, it)}"
    }

    /**
     * The first match wins, so a repeated name such as an array index at two depths resolves to
     * the earlier visible row.
     */
    private fun JTree.row(name: String): JTree.JItem = runBlocking { queryItems(null) }.first {
        !JTree.isRoot(it) && (if (isInArray(it)) "${getIndex(it)}" else getKey(it)) == name
    }

    private fun JTree.json() = runBlocking { toJson(compact) }

    @Test
    fun addEditAndRemoveChangeRowsAndJson() = runBlocking<Unit> {
        val tree = tree("""{"a":1,"b":[1,2]}""")
        assertEquals(listOf("OBJECT={2}", "a=1", "b=[2]"), tree.rows())

        // A null position appends c at the end.
        tree.addChild(JTree.JItem.createChildItem(tree.root!!, JsonPrimitive("x")), "c", null)
        // edit replaces a's value with 5 and renames it z, keeping it first.
        tree.edit(tree.row("a"), JTree.JItem.createChildItem(tree.root!!, JsonPrimitive(5)), "z")
        assertEquals("""{"z":5,"b":[1,2],"c":"x"}""", tree.json())
        assertEquals(listOf("OBJECT={3}", "z=5", "b=[2]", "c=\"x\""), tree.rows())

        tree.remove(tree.row("b"))
        assertEquals("""{"z":5,"c":"x"}""", tree.json())
        assertEquals(listOf("OBJECT={2}", "z=5", "c=\"x\""), tree.rows())

        val replacement = JTree.JItem.createChildItem(tree.root!!, JsonObject().apply { addProperty("y", 2) })
        tree.edit(tree.row("c"), replacement, "c")
        assertEquals(listOf("y"), tree.getChildren(replacement).map { tree.getKey(it) })
    }

    @Test
    fun addChildAfterAnIndexGoesRightAfterThatSibling() = runBlocking<Unit> {
        val tree = tree("""{"a":1,"b":2}""")
        // Index 0 puts x right after the sibling at index 0, between a and b; the empty object
        // shows as {0}.
        tree.addChild(JTree.JItem.createChildItem(tree.root!!, JsonObject()), "x", 0)
        assertEquals("""{"a":1,"x":{},"b":2}""", tree.json())
        assertEquals(listOf("OBJECT={3}", "a=1", "x={0}", "b=2"), tree.rows())
    }

    @Test
    fun duplicateNamesTheCopyAndCopiesDeeply() = runBlocking<Unit> {
        val tree = tree("""{"k":{"x":1}}""")
        // Each copy goes right after the original with a rising number, so Copy 2 ends up before
        // Copy 1.
        tree.duplicate(tree.row("k"))
        tree.duplicate(tree.row("k"))
        assertEquals("""{"k":{"x":1},"k - Copy 2":{"x":1},"k - Copy 1":{"x":1}}""", tree.json())

        val copy = tree.row("k - Copy 1")
        tree.toggleExpand(copy)
        // Changing x in Copy 1 to 9 leaves k and Copy 2 at 1, so the copy does not share nested
        // values.
        tree.edit(tree.getChildren(copy)[0], JTree.JItem.createChildItem(copy, JsonPrimitive(9)), "x")
        assertEquals("""{"k":{"x":1},"k - Copy 2":{"x":1},"k - Copy 1":{"x":9}}""", tree.json())
    }

    @Test
    fun moveUpAndDownReorderArrayElements() = runBlocking<Unit> {
        val tree = tree("""[1,2,3]""")
        // moveDown swaps element 0 with 1, turning [1,2,3] into [2,1,3]; moveUp then swaps element
        // 2 with 1, giving [2,3,1].
        tree.moveDown(tree.row("0"))
        assertEquals("[2,1,3]", tree.json())
        tree.moveUp(tree.row("2"))
        assertEquals("[2,3,1]", tree.json())
        assertEquals(listOf("ARRAY=[3]", "0=2", "1=3", "2=1"), tree.rows())

        // Moving past either end throws TreeException, and so does moving a member of an object.
        assertThrows(TreeException::class.java) { runBlocking { tree.moveUp(tree.row("0")) } }
        assertThrows(TreeException::class.java) { runBlocking { tree.moveDown(tree.row("2")) } }
        val members = tree("""{"a":1,"b":2}""")
        assertThrows(TreeException::class.java) { runBlocking { members.moveDown(members.row("a")) } }
    }

    @Test
    fun toggleExpandShowsAndHidesDescendants() = runBlocking<Unit> {
        val tree = tree("""{"a":{"b":{"c":1}},"d":2}""")
        tree.toggleExpand(tree.row("a"))
        tree.toggleExpand(tree.row("b"))
        assertEquals(listOf("OBJECT={2}", "a={1}", "b={1}", "c=1", "d=2"), tree.rows())
        tree.toggleExpand(tree.row("a"))
        assertEquals(listOf("OBJECT={2}", "a={1}", "d=2"), tree.rows())
        // Expanding a again shows b without c.
        tree.toggleExpand(tree.row("a"))
        assertEquals(listOf("OBJECT={2}", "a={1}", "b={1}", "d=2"), tree.rows())
    }

    @Test
    fun queryFiltersByValueOrKeyAndEmptyQueryRestores() {
        val tree = tree("""{"a":{"name":"x"},"b":[{"name":"Y","id":7}]}""")
        // Queries match keys or value text anywhere, ignoring case, and list the matches flat: "7"
        // finds id, the quoted "y" finds the string Y, and NAME finds both name keys.
        assertEquals(listOf("id=7"), tree.rows("7"))
        assertEquals(listOf("name=\"Y\""), tree.rows("\"y\""))
        assertEquals(listOf("name=\"x\"", "name=\"Y\""), tree.rows("NAME"))
        assertEquals(listOf("name=\"x\"", "name=\"Y\""), tree.rows(null))
        // The empty query brings back the unfiltered view with a and b collapsed.
        assertEquals(listOf("OBJECT={2}", "a={1}", "b=[1]"), tree.rows(""))
    }

    @Test
    fun pathOfAnItemJoinsKeysAndIndices() = runBlocking<Unit> {
        val tree = tree("""{"a":[0,1,{"b":true}]}""")
        tree.toggleExpand(tree.row("a"))
        tree.toggleExpand(tree.row("2"))
        // Keys are joined by dots and indices are in brackets, so a, [2] and b give a[2].b; an
        // unknown id gives an empty string.
        assertEquals("a[2].b", tree.getPathOf(tree.row("b").id))
        assertEquals("a[1]", tree.getPathOf(tree.row("1").id))
        assertEquals("", tree.getPathOf("no such id"))
    }

    @Test
    fun toJsonWritesPrettyCompactXmlAndOneItem() = runBlocking<Unit> {
        val tree = tree("""{"a":1,"b":[1,2]}""")
        // Pretty JSON indents two spaces per level. Passing an id serializes only that item, so b
        // gives [1,2].
        assertEquals("{\n  \"a\": 1,\n  \"b\": [\n    1,\n    2\n  ]\n}", tree.toJson(OutputOptions(xml = false, pretty = true)))
        assertEquals("[1,2]", tree.toJson(compact, tree.row("b").id))
        // XML opens with a declaration and marks numbers with number="true"; only the pretty form
        // indents children, and an empty JTree gives an empty string.
        val xml = tree.toJson(OutputOptions(xml = true, pretty = true))
        assertTrue(xml, xml.startsWith("<?xml") && xml.contains("\n  <a number=\"true\">1</a>"))
        val compactXml = tree.toJson(OutputOptions(xml = true, pretty = false))
        assertTrue(compactXml, compactXml.contains("<a number=\"true\">1</a>") && !compactXml.contains("\n  <"))
        assertEquals("", JTree().toJson(compact))
    }

    @Test
    fun jmesPathQueryReplacesTheTreeAndWrapsAScalar() = runBlocking<Unit> {
        val tree = tree("""{"people":[{"n":"a"},{"n":"b"}]}""")
        // The result replaces the whole tree, and the scalar from length(@) is wrapped as [2].
        tree.jmesPathQuery("people[*].n")
        assertEquals("""["a","b"]""", tree.json())
        tree.jmesPathQuery("length(@)")
        assertEquals("[2]", tree.json())
    }

    @Test
    fun aScalarOrBrokenDocumentThrowsAndKeepsTheTree() {
        val tree = tree("""{"a":1}""")
        // A scalar document throws TreeException and a truncated one throws an exception; either
        // way the earlier {"a":1} is kept. Editing the root itself also throws TreeException.
        assertThrows(TreeException::class.java) { runBlocking { tree.load(StringReader("5")) } }
        assertThrows(Exception::class.java) { runBlocking { tree.load(StringReader("{\"a\":")) } }
        assertEquals("""{"a":1}""", tree.json())
        assertThrows(TreeException::class.java) { runBlocking { tree.edit(tree.root!!, tree.root!!, "x") } }
    }
}

/*
 * i invokes the stored lambda a; j returns e0_2 nodes unchanged, otherwise tries n3.c1_2's
 * i3()?.J1(), falling back to the node.
 */
package l3

internal class h0_2(
    @get:JvmName("a")
    @set:JvmName("b")
    var a: (() -> u_2)? = null
) : g0_2 {

    override fun i(arg: d1_2.a_2): u_2 = a!!()

    override fun j(node: u_2): u_2 {
        return (node as? e0_2) ?: (node as n3.c1_2).i3()?.J1() ?: node
    }
}

// Stand-in for Firebase's data-collection-change event class: only its type is named here.
package g.b.b;

public final class a {
}

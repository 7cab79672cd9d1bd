// Stand-in for Play services' OnCompleteListener: called with the finished task.
package g.b.a.d.m;

public interface c<T> {
    void a(h_2<T> task);
}

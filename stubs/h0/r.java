// Stand-in for the review window's result listener (obfuscated): 0 rated, 1 feedback, 2 later.
package h0;

public interface r {
    void a(int choice);
}

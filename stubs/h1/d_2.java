// Stand-in for Firebase's OnCompleteListener (obfuscated).
package h1;

public interface d_2 {
    void onComplete(Task task);
}

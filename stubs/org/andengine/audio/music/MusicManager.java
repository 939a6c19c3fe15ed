// Stand-in for AndEngine GLES2 (headless, no GL): music manager; holds nothing.
package org.andengine.audio.music;

public class MusicManager {
}

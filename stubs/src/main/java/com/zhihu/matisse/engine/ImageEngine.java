// Stand-in for Matisse's image-loading hook (com.zhihu.matisse.engine.ImageEngine). The stand-in hands
// the pick to the system's picker, which draws its own thumbnails, so nothing is asked of an engine.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}

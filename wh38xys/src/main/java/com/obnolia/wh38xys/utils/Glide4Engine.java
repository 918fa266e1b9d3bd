package com.obnolia.wh38xys.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's image engine; the system's picker draws its own thumbnails, so it loads nothing.
 */
public class Glide4Engine implements ImageEngine {
}

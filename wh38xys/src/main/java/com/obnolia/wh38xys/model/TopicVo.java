package com.obnolia.wh38xys.model;

/**
 * The topic a circle post belongs to; the list carries it, nothing reads it.
 */
public class TopicVo {
}

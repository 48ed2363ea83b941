package com.bumptech.glide;

/** Stand-in for Glide's Glide under its plain name (same singleton as b_2). */
public class Glide extends b_2 {
}

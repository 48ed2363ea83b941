package model;

import geometry.MorphPoint;
import morph.Corner;

/** Stand-in for SmileyRating's Smiley.Points (a snapshot of a face's curves and eyes). */
public final class MorphState {
    public MorphPoint center;
    public MorphPoint[] leftPoints;
    public MorphPoint[] rightPoints;
    public MorphPoint[] tailPoints;
    public MorphPoint[] basePoints;
    public Corner leftCorner;
    public Corner rightCorner;
}

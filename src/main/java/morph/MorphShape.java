package morph;

import android.animation.FloatEvaluator;
import android.graphics.Path;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import geometry.MorphPoint;
import model.MorphState;
import util.Interpolation;

/**
 * Classe base pra shapes morfáveis, com 2 "orelhas" laterais.
 * Gerencia pontos de controle e orelhas.
 */
public abstract class MorphShape {

    /**
     * FloatEvaluator holds no state, so one shared instance serves every shape and corner.
     */
    public final static FloatEvaluator EVALUATOR = new FloatEvaluator();

    public String name;

    public final Corner
        leftCorner, // orelha esquerda
        rightCorner; // orelha direita

    public int
        sides;

    public int
        variant;

    /**
     * Pontos de controle das curvas do path.
     */
    public final MorphPoint[]
        leftPoints = new MorphPoint[3],
        rightPoints = new MorphPoint[3],
        tailPoints = new MorphPoint[3],
        basePoints = new MorphPoint[3];

    public MorphPoint
        center; // centro

    public MorphState
        state; // estado atual (copiado)

    public MorphShape(float pStartAngle, float pSweepAngle) {
        leftCorner = new Corner(pStartAngle, pSweepAngle, 1);
        // Both corners get the same angles, and type 2 makes setEdgeType reflect this one, so the
        // two start as mirror images.
        rightCorner = new Corner(pStartAngle, pSweepAngle, 2);
    }

    /**
     * Calcula um novo ponto entre (<b>pScale</b>, y de <b>pPoint</b>) e <b>pPoint</b>.
     *
     * @param pScale Coordenada x de origem
     * @param pPoint Ponto alvo
     * @return Novo ponto
     */
    public static MorphPoint extendPoint(final float pScale, final MorphPoint pPoint) {
        final MorphPoint
            midpoint = new MorphPoint();
        final float
            centreY = pPoint.y,
            deltaX = pPoint.x - pScale,
            deltaY = centreY - centreY;
        final float
            direction = ((float) Math.sqrt(deltaY * deltaY + deltaX * deltaX) < 0) ? -1 : 1;
        midpoint.x = Interpolation.interpolate(pScale, pPoint.x, direction, pScale);
        midpoint.y = Interpolation.interpolate(centreY, pPoint.y, direction, centreY);
        return midpoint;
    }

    /**
     * Normaliza <b>pAngle</b> pro range [0, 360).
     *
     * @param pAngle Ângulo em graus
     * @return Ângulo normalizado
     */
    public static float normalizeAngle(final float pAngle) {
        // Negative angles climb by 360 per recursion. -30 gives 330, and -725 goes to -365, then
        // -5, then 355. Recursion depth grows with the size of a negative input.
        if (pAngle < 0) {
            return normalizeAngle(pAngle + 360);
        } else if (pAngle >= 360) {
            // 725 gives 5, and 360 gives 0.
            return pAngle % 360;
        }
        // Adding 0 turns -0 into +0. NaN fails every comparison and comes back as NaN.
        return pAngle + 0;
    }

    /**
     * Calcula em <b>pOut</b> o ponto que parte de <b>pB</b> na direção de <b>pA</b>.
     *
     * @param pA Ponto A
     * @param pB Ponto B
     * @param pOut Ponto de saída (modificado)
     */
    public static void setDirectedPoint(final MorphPoint pA, final MorphPoint pB,
        final MorphPoint pOut) {
        final float
            deltaX = pA.x - pB.x,
            deltaY = pA.y - pB.y;
        final float
            distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX); // distância
        final float
            direction = (distance < 0) ? -1 : 1; // direção
        pOut.x = Interpolation.interpolate(pB.x, pA.x, direction, pB.x);
        pOut.y = Interpolation.interpolate(pB.y, pA.y, direction, pB.y);
    }

    /**
     * Desloca <b>pPoint</b> por <b>pRadius</b> na direção de <b>pAngle</b> graus.
     *
     * @param pPoint Ponto de origem
     * @param pAngle Ângulo em graus
     * @param pRadius Distância
     * @return Ponto deslocado
     */
    public static MorphPoint polarOffset(final MorphPoint pPoint, final float pAngle,
        final float pRadius) {
        // The math works in radians and double, then narrows to float. From (0,0) with radius 1,
        // angle 0 gives (1,0) and 90 gives about (0,1), which points down on an Android canvas.
        final double x = pPoint.x + (pRadius * Math.cos(Math.toRadians(pAngle))), y = pPoint.y + (pRadius
            * Math.sin(Math.toRadians(pAngle)));
        return new MorphPoint((float) x, (float) y);
    }

    /**
     * Reflete <b>pMirror</b> e <b>pCurrent</b> no eixo horizontal <b>y</b>, trocando as posições.
     *
     * @param y Eixo y
     * @param pMirror Ponto a refletir
     * @param pCurrent Ponto atual (usado pra offset)
     */
    public static void mirrorPoint(final float y, final MorphPoint pMirror,
        final MorphPoint pCurrent) {
        // offset must be taken before pMirror.y is overwritten. Each point ends at the reflection
        // of the other's old y: with y=1, pMirror.y=.8 and pCurrent.y=1.5, pMirror.y becomes .5
        // and pCurrent.y becomes 1.2. x is untouched.
        final float
            offset = y - pMirror.y;
        pMirror.y = y - ((pCurrent.y - y));
        pCurrent.y = y + offset;
    }

    /**
     * Recalcula os pontos de controle a partir de basePoints, center e tailPoints[2]
     * e atualiza o estado.
     *
     * @param t Valor repassado a extendPoint
     */
    public final void updatePoints(final float t) {
        // This reads basePoints[0], basePoints[1], tailPoints[2] and center, none of which it
        // sets, so they must be filled first. basePoints[2] is not read here, but buildState reads
        // every entry of all four arrays.
        final MorphPoint
            centre = this.center,
            leftStart = new MorphPoint();
        setDirectedPoint(basePoints[1], centre, leftStart); // @formatter:off
        // leftPoints[1] is derived from leftStart, so leftStart must be computed first, and leftPoints[0] keeps
        // that same object.
        leftPoints[0] = leftStart;
        leftPoints[1] = extendPoint(t, leftStart);
        leftPoints[2] = extendPoint(t, centre);
        rightPoints[0] = extendPoint(t, basePoints[1]);
        rightPoints[1] = extendPoint(t, basePoints[0]);
        rightPoints[2] = extendPoint(t, tailPoints[2]);
        final MorphPoint
            leftTail = basePoints[0],
            rightTail = tailPoints[2],
            midTail = new MorphPoint();
        setDirectedPoint(leftTail, rightTail, midTail); // @formatter:on
        // tailPoints[1] is set before tailPoints[0] because tailPoints[0] is derived from it.
        tailPoints[1] = midTail;
        tailPoints[0] = extendPoint(t, midTail);
        // Drawing reads only state, so point changes after this call do not reach the path until
        // buildState runs again.
        buildState();
    }

    /**
     * Interpola do estado desta shape pro de <b>target</b> e escreve o path.
     *
     * @param target Shape alvo
     * @param pDestination Path de saída
     * @param pProgress Progresso da interpolação
     */
    public final void appendMorphPath(final MorphShape target, final Path pDestination,
        final float pProgress) { // @formatter:off
        // This shape and target both need a built state, and state stays null until buildState has
        // run.
        final MorphState
            fromState = state,
            toState = target.state;
        // reset drops any earlier contents, so the same Path can be reused each frame.
        pDestination.reset();
        final MorphPoint
            fromCenter = fromState.center,
            toCenter = toState.center;
        // Ponto inicial
        pDestination.moveTo(SharedHelpers.evaluate(toCenter.x, EVALUATOR, pProgress, fromCenter.x),
            SharedHelpers.evaluate(toCenter.y, EVALUATOR, pProgress, fromCenter.y));
        // Pontos left
        final MorphPoint[]
            fromLeft = fromState.leftPoints,
            toLeft = toState.leftPoints;
        // Each array holds the two controls and then the end point of one cubic. Each segment
        // starts where the previous one ended, running from center through left, right, tail and
        // base.
        pDestination.cubicTo(SharedHelpers.evaluate(toLeft[0].x, EVALUATOR, pProgress, fromLeft[0].x),
            SharedHelpers.evaluate(toLeft[0].y, EVALUATOR, pProgress, fromLeft[0].y),
            SharedHelpers.evaluate(toLeft[1].x, EVALUATOR, pProgress, fromLeft[1].x),
            SharedHelpers.evaluate(toLeft[1].y, EVALUATOR, pProgress, fromLeft[1].y),
            SharedHelpers.evaluate(toLeft[2].x, EVALUATOR, pProgress, fromLeft[2].x),
            SharedHelpers.evaluate(toLeft[2].y, EVALUATOR, pProgress, fromLeft[2].y));
        // Pontos right
        final MorphPoint[]
            fromRight = fromState.rightPoints,
            toRight = toState.rightPoints;
        pDestination.cubicTo(SharedHelpers.evaluate(toRight[0].x, EVALUATOR, pProgress, fromRight[0].x),
            SharedHelpers.evaluate(toRight[0].y, EVALUATOR, pProgress, fromRight[0].y),
            EVALUATOR.evaluate(pProgress, fromRight[1].x, toRight[1].x),
            SharedHelpers.evaluate(toRight[1].y, EVALUATOR, pProgress, fromRight[1].y),
            SharedHelpers.evaluate(toRight[2].x, EVALUATOR, pProgress, fromRight[2].x),
            SharedHelpers.evaluate(toRight[2].y, EVALUATOR, pProgress, fromRight[2].y));
        // Pontos tail
        final MorphPoint[]
            fromTail = fromState.tailPoints,
            toTail = toState.tailPoints;
        pDestination.cubicTo(SharedHelpers.evaluate(toTail[0].x, EVALUATOR, pProgress, fromTail[0].x),
            SharedHelpers.evaluate(toTail[0].y, EVALUATOR, pProgress, fromTail[0].y),
            SharedHelpers.evaluate(toTail[1].x, EVALUATOR, pProgress, fromTail[1].x),
            SharedHelpers.evaluate(toTail[1].y, EVALUATOR, pProgress, fromTail[1].y),
            SharedHelpers.evaluate(toTail[2].x, EVALUATOR, pProgress, fromTail[2].x),
            SharedHelpers.evaluate(toTail[2].y, EVALUATOR, pProgress, fromTail[2].y));
        // Pontos base
        final MorphPoint[]
            fromBase = fromState.basePoints,
            toBase = toState.basePoints;
        pDestination.cubicTo(SharedHelpers.evaluate(toBase[0].x, EVALUATOR, pProgress, fromBase[0].x),
            SharedHelpers.evaluate(toBase[0].y, EVALUATOR, pProgress, fromBase[0].y),
            SharedHelpers.evaluate(toBase[1].x, EVALUATOR, pProgress, fromBase[1].x),
            SharedHelpers.evaluate(toBase[1].y, EVALUATOR, pProgress, fromBase[1].y),
            SharedHelpers.evaluate(toBase[2].x, EVALUATOR, pProgress, fromBase[2].x),
            SharedHelpers.evaluate(toBase[2].y, EVALUATOR, pProgress, fromBase[2].y)); // @formatter:on
        // close joins basePoints[2] back to the centre with a straight line before the corner arcs
        // open their own contours.
        pDestination.close();
        // Orelhas
        fromState.leftCorner.drawMorphArc(pDestination,
            toState.leftCorner, pProgress);
        fromState.rightCorner.drawMorphArc(pDestination,
            toState.rightCorner, pProgress);
    }

    /**
     * Copia o estado atual da shape em state.
     */
    public final void buildState() {
        // state gets fresh arrays and Corner objects on every call, so later edits to the live
        // fields do not reach it.
        final MorphState
            pState = new MorphState();
        pState.leftPoints = new MorphPoint[3];
        pState.rightPoints = new MorphPoint[3];
        pState.tailPoints = new MorphPoint[3];
        pState.basePoints = new MorphPoint[3];
        pState.center = new MorphPoint(center);
        for (int i = 0; i < 3; i++) {
            pState.basePoints[i] = new MorphPoint(basePoints[i]);
            pState.leftPoints[i] = new MorphPoint(leftPoints[i]);
            pState.rightPoints[i] = new MorphPoint(rightPoints[i]);
            pState.tailPoints[i] = new MorphPoint(tailPoints[i]);
        }
        // The Corner constructor re-runs setEdgeType. Each snapshot corner therefore takes
        // halfSize .08 and its fixed centre rather than the live ones, and for a type other than 1
        // the passed startAngle is reflected once more.
        pState.leftCorner = new Corner(leftCorner.startAngle,
            leftCorner.sweepAngle, leftCorner.type);
        pState.rightCorner = new Corner(rightCorner.startAngle,
            rightCorner.sweepAngle, rightCorner.type);
        state = pState;
    }
}

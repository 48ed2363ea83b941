package morph;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import geometry.MorphPoint;

/**
 * Representa uma "orelha" lateral da forma.
 * Props mutáveis pra interpolação durante morphing.
 */
public final class Corner {

    /**
     * halfSize is half the side of the square arc box. With .08 the box is .16 wide, so the left
     * corner's bounds start as (.25, .27, .41, .43).
     */
    public float
        startAngle, // ângulo de início do arco
        sweepAngle, // ângulo de varredura do arco
        halfSize = .08F; // metade do lado da caixa do arco

    public int
        type; // 1-left, outro-right

    public final MorphPoint
        center = new MorphPoint(); // centro da orelha

    public final RectF
        bounds = new RectF(); // caixa delimitadora do arco

    /**
     * Bounds are set after setEdgeType because that call places the centre the box is built
     * around.
     */
    public Corner(float pStartAngle, float pSweepAngle, int pType) {
        startAngle = pStartAngle;
        sweepAngle = pSweepAngle;
        setEdgeType(pType);
        bounds.set(center.x - halfSize, center.y - halfSize,
            center.x + halfSize, center.y + halfSize);
    }

    /**
     * Copia as props de <b>to</b>, escala o tamanho por <b>progress</b> e interpola o centro.
     *
     * @param to Corner alvo
     * @param progress fator de interpolação
     */
    public final void morphTo(final Corner to, final float progress) {
        // setEdgeType runs before the angles are copied. Its reflection of the old startAngle is
        // then overwritten, so the target's already reflected angle is kept as is.
        setEdgeType(to.type);
        startAngle = to.startAngle;
        sweepAngle = to.sweepAngle;
        // Progress 0 collapses the box to a point, and 1 gives the target's full size.
        halfSize = to.halfSize * progress;
        center.interpolateTo(progress, to.center);
        bounds.set(center.x - halfSize, center.y - halfSize,
            center.x + halfSize, center.y + halfSize);
    }

    /**
     * Desenha a orelha da shape atual interpolando até o estado alvo.
     *
     * @param pDestination path de saída
     * @param pTarget orelha alvo
     * @param pProgress progresso da interpolação
     */
    public final void drawMorphArc(final Path pDestination, final Corner pTarget, final float pProgress) {
        // addArc starts a new contour, so each corner is an outline separate from the body path.
        pDestination.addArc(bounds, SharedHelpers.evaluate(pTarget.startAngle, MorphShape.EVALUATOR, pProgress, startAngle),
            SharedHelpers.evaluate(pTarget.sweepAngle, MorphShape.EVALUATOR, pProgress, sweepAngle));
    }

    /**
     * Seta o tipo da borda e ajusta a posição central.
     * Pra qualquer tipo diferente de 1 o ângulo inicial é espelhado.
     *
     * @param pType 1-left, outro-right
     */
    public final void setEdgeType(final int pType) {
        type = pType;
        if (type == 1) {
            center.x = .33F;
        } else { // right
            center.x = .67F;
            // For any type but 1, startAngle becomes 180 - (start + sweep), which reflects the arc
            // about the vertical axis. Start 30 with sweep 60 (30..90) becomes start 90 (90..150).
            // Two calls with the same sweep restore the angle.
            startAngle = -(startAngle + sweepAngle - 180);
        }
        center.y = .35F;
    }
}

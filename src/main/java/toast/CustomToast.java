/*
 * Builds and shows a styled Android toast from a style resource. make only stores the text,
 * duration and style id; showToast then inflates the toast layout, reads the style's attributes by
 * their position in StyleAttrs.styleAttrIds, and writes them into the fields before applying them
 * to the background drawable, the message view and the icons. Fields the style leaves unset keep
 * their default of zero or false, and each apply step skips its change for those values. The typed
 * array is recycled only after its last read, and a new Toast is then shown with the container as
 * its view.
 */
package toast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilin.messageseveryone.R;

import java.util.Locale;

/**
 * Componente de toast personalizado estilizado via StyleAttrs.
 * Usa TypedArray pra props como cor, ícone e texto.
 */
public final class CustomToast extends LinearLayout {

    public String
        message;
    /**
     * Filled in showToast only when styleRes is positive, and recycled at the end of that same
     * call.
     */
    public TypedArray
        styledAttrs; // atributos extraídos do estilo
    public Toast
        toast;
    public LinearLayout
        container;
    public TextView
        messageView;

    public boolean
        translucent, // transparência de fundo
        boldText, // negrito
        hasTextSize; // tamanho definido no estilo (px)

    public int
        duration, // duração (1 = longa)
        styleRes, // id do estilo
        backgroundColor, // cor de fundo principal
        cornerRadius, // raio do canto
        gravity, // gravidade
        strokeWidth, // espessura da linha
        strokeColor, // cor da linha
        textColor, // cor do texto
        leftIconRes, // ícone esquerda
        rightIconRes, // ícone direita
        fontResId; // font personalizada

    public float
        textSize; // tamanho do texto

    public CustomToast(Context context) {
        super(context);
    }

    /**
     * Only stores the values; nothing is inflated or shown until showToast is called.
     */
    public static CustomToast make(Context context, String text, int duration, int styleRes) {
        CustomToast toast = new CustomToast(context);
        toast.hasTextSize = false;
        toast.message = text;
        toast.duration = duration;
        toast.styleRes = styleRes;
        return toast;
    }

    /**
     * Exibe o toast com props aplicadas de <b>styledAttrs</b>.
     */
    public final void showToast() {
        // Load
        final View
            view = inflate(getContext(), R.layout.toast_layout, null);
        // The inflated view has no parent here, so getRootView returns that view itself, and it
        // must be a LinearLayout for this cast.
        container = (LinearLayout) view.getRootView();
        messageView = (TextView)
            view.findViewById(R.id.custom_toast_message);
        if (styleRes > 0) {
            styledAttrs = getContext()
                .obtainStyledAttributes(styleRes, StyleAttrs.styleAttrIds);
        }
        // Props base
        if (styleRes != 0) { // @formatter:off
            final int
                defaultBGColor = F.b_2.a(getContext(), R.color.toast_default_background),
                defaultCornerRadius = (int) getResources().getDimension(R.dimen.toast_default_radius);
            // Index numbers follow the order of StyleAttrs.styleAttrIds, so 7 reads
            // stSolidBackground and 0 reads stColorBackground; reordering that array changes every
            // read in this method.
            translucent = styledAttrs.getBoolean(7, false);
            backgroundColor = styledAttrs.getColor(0, defaultBGColor);
            cornerRadius = (int) styledAttrs.getDimension(6, defaultCornerRadius);
            duration = styledAttrs.getInt(5, Toast.LENGTH_SHORT);
            gravity = styledAttrs.getInt(2, Gravity.BOTTOM);
            // Style gravity values are mapped so that 1 becomes CENTER and 2 becomes TOP; any
            // other value, including the BOTTOM default, goes to the toast as read.
            if (gravity == 1) {
                gravity = Gravity.CENTER;
            } else if (gravity == 2) {
                gravity = Gravity.TOP;
            }
            // A stroke is taken only when the style sets both its color and its width; otherwise
            // strokeWidth stays 0 and no stroke is drawn.
            if (styledAttrs.hasValue(8) && styledAttrs.hasValue(9)) {
                strokeWidth = (int) styledAttrs.getDimension(9, 0);
                strokeColor = styledAttrs.getColor(8, 0);
            }
        } // @formatter:on
// Background drawable
        GradientDrawable backgroundDrawable = (GradientDrawable) container.getBackground().mutate();
        // The default alpha is set first so that the translucent flag below can replace it with
        // the solid alpha.
        backgroundDrawable.setAlpha(getResources().getInteger(R.integer.toast_alpha_default));
        if (strokeWidth > 0) {
            backgroundDrawable.setStroke(strokeWidth, strokeColor);
        }
        // With no style, cornerRadius is still 0, so this sets a radius of 0 instead of keeping
        // the layout's radius.
        if (cornerRadius > -1) {
            backgroundDrawable.setCornerRadius(cornerRadius);
        }
        // A color of 0 keeps the drawable's color from the layout.
        if (backgroundColor != 0) {
            backgroundDrawable.setColor(backgroundColor);
        }
        if (translucent) {
            backgroundDrawable.setAlpha(getResources().getInteger(R.integer.toast_alpha_solid));
        }
        container.setBackground(backgroundDrawable);
// Props de texto
        if (styleRes != 0) {
            textColor = styledAttrs.getColor(11, messageView.getCurrentTextColor());
            boldText = styledAttrs.getBoolean(10, false);
            textSize = styledAttrs.getDimension(12, 0);
            fontResId = styledAttrs.getResourceId(1, 0);
            hasTextSize = textSize > 0;
        }
// Aplicar texto
        messageView.setText(message);
        if (textColor != 0) {
            messageView.setTextColor(textColor);
        }
        // getDimension returns pixels, so a size from the style sets hasTextSize and is applied in
        // px; with no style textSize stays 0 and the layout's size is kept.
        if (textSize > 0) {
            messageView.setTextSize(hasTextSize ? TypedValue.COMPLEX_UNIT_PX
                : TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        // A custom font takes the bold flag as its style; without a font, the bold flag only
        // restyles the current typeface below.
        if (fontResId > 0) {
            messageView.setTypeface(H.n_2.a(getContext(), fontResId), boldText ? Typeface.BOLD
                : Typeface.NORMAL);
        }
        if (boldText && fontResId == 0) {
            messageView.setTypeface(messageView.getTypeface(), Typeface.BOLD);
        }
// Ícones
        if (styleRes != 0) {
            leftIconRes = styledAttrs.getResourceId(4, 0);
            rightIconRes = styledAttrs.getResourceId(3, 0);
        }
        final int
            htSpOneP5 = (int) getResources().getDimension(R.dimen.toast_padding_vertical),
            htSpOnePX = (int) getResources().getDimension(R.dimen.toast_padding_icon_side),
            htSpMinusX = (int) getResources().getDimension(R.dimen.toast_padding_text_side),
            iconSize = (int) getResources().getDimension(R.dimen.toast_icon_size);
        // For a start icon, the icon side gets toast_padding_icon_side and the text side
        // toast_padding_text_side; in a right-to-left locale the start is on the right, so the
        // left and right paddings swap.
        if (leftIconRes != 0) {
            final Drawable
                icon = F.a_2.b(getContext(), leftIconRes);
            // A null drawable leaves the text and the padding unchanged.
            if (icon != null) {
                icon.setBounds(0, 0, iconSize, iconSize);
                messageView.setCompoundDrawablesRelative(icon, null, null, null);
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL) {
                    container.setPadding(htSpMinusX, htSpOneP5, htSpOnePX,
                        htSpOneP5); // RTL: paddingStart/End ajustado
                } else {
                    container.setPadding(htSpOnePX, htSpOneP5, htSpMinusX,
                        htSpOneP5);
                }
            }
        }
        if (rightIconRes != 0) {
            final Drawable
                icon = F.a_2.b(getContext(), rightIconRes);
            if (icon != null) {
                icon.setBounds(0, 0, iconSize, iconSize);
                // Setting only the end slot clears the start icon set above.
                messageView.setCompoundDrawablesRelative(null, null, icon, null);
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL) {
                    container.setPadding(htSpOnePX, htSpOneP5, htSpMinusX, htSpOneP5);
                } else {
                    container.setPadding(htSpMinusX, htSpOneP5, htSpOnePX, htSpOneP5);
                }
            }
        }
// Ambos os ícones (se ambos presentes)
        if (leftIconRes != 0 && rightIconRes != 0) {
            // When both icons exist they are loaded again and set at absolute left and right,
            // replacing the single icon above, with icon-side padding on both sides.
            final Drawable
                leftIcon = F.a_2.b(getContext(), leftIconRes),
                rightIcon = F.a_2.b(getContext(), rightIconRes);
            if (leftIcon != null && rightIcon != null) {
                leftIcon.setBounds(0, 0, iconSize, iconSize);
                rightIcon.setBounds(0, 0, iconSize, iconSize);
                messageView.setCompoundDrawables(leftIcon, null, rightIcon, null);
                container.setPadding(htSpOnePX, htSpOneP5, htSpOnePX, htSpOneP5);
            }
        }
// Limpar e mostrar
        if (styledAttrs != null) {
            // No read of styledAttrs may follow this recycle.
            styledAttrs.recycle();
        }
        toast = new Toast(getContext());
        // Centered toasts get no vertical offset; the others keep the toast's own default y
        // offset.
        toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : toast.getYOffset());
        // Any duration other than LENGTH_LONG, including a value read from the style, becomes
        // LENGTH_SHORT.
        toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(container);
        toast.show();
    }
}

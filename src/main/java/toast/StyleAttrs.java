package toast;

import com.mivilin.messageseveryone.R;

public abstract class StyleAttrs {

    /**
     * TypedArray getters take positions in this array, so the numbered comments are the indexes
     * CustomToast reads. Reordering entries changes what every index means.
     */
    public final static int[]
        styleAttrIds = { // @formatter:off
        R.attr.stColorBackground, // 0 cor de fundo
        R.attr.stFont, // 1 fonte
        R.attr.stGravity, // 2 gravidade
        R.attr.stIconEnd, // 3 ícone direita
        R.attr.stIconStart, // 4 ícone esquerda
        R.attr.stLength, // 5 duração
        R.attr.stRadius, // 6 raio do canto
        R.attr.stSolidBackground, // 7 translúcido
        R.attr.stStrokeColor, // 8 cor da linha
        R.attr.stStrokeWidth, // 9 espessura da linha
        R.attr.stTextBold, // 10 negrito
        R.attr.stTextColor, // 11 cor do texto
        R.attr.stTextSize }; // 12 tamanho do texto
        // @formatter:on
}

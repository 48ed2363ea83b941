package toast;

public abstract class StyleAttrs {

    /**
     * TypedArray getters take positions in this array, so the numbered comments are the indexes
     * CustomToast reads. Reordering entries changes what every index means.
     */
    public final static int[]
        styleAttrIds = { // @formatter:off
        2130969776, // 0 cor de fundo
        2130969777, // 1 fonte
        2130969778, // 2 gravidade
        2130969779, // 3 ícone direita
        2130969780, // 4 ícone esquerda
        2130969781, // 5 duração
        2130969782, // 6 raio do canto
        2130969783, // 7 translúcido
        2130969784, // 8 cor da linha
        2130969785, // 9 espessura da linha
        2130969786, // 10 negrito
        2130969787, // 11 cor do texto
        2130969788 }; // 12 tamanho do texto
        // @formatter:on
}

package selrovik.paper.craft

object Constants {
    /**
     * Retrofit rejects a base URL that does not end in "/", so the trailing slash must stay.
     * A run points them elsewhere with the system properties paper.server and
     * paper.server.recommended.
     */
    val SERVER_ADDRESS: String
        get() = System.getProperty("paper.server", "http://203.0.113.10/")
    val SERVER_ADDRESS_RECOMMENDED: String
        get() = System.getProperty("paper.server.recommended", "http://203.0.113.20:8080/recommended/")

    /**
     * Pairs of language code and display name in Russian, in display order. "in" and "iw" are the
     * older Java forms for Indonesian and Hebrew.
     */
    val languages = listOf(
        "ru" to "Русский",
        "en" to "Английский",
        "cs" to "Чешский",
        "de" to "Немецкий",
        "es" to "Испанский",
        "fr" to "Французский",
        "it" to "Итальянский",
        "pl" to "Польский",
        "ro" to "Румынский",
        "tr" to "Турецкий",
        "ar" to "Арабский",
        "ko" to "Корейский",
        "ja" to "Японский",
        "th" to "Тайский",
        "in" to "Индонезийский",
        "hr" to "Хорватский",
        "nl" to "Нидерландский",
        "el" to "Греческий",
        "fa" to "Персидский",
        "pt" to "Португальский",
        "vi" to "Въетнамский",
        "iw" to "Иврит",
        "fi" to "Финский",
        "hu" to "Венгерский",
        "sk" to "Словацкий",
        "sl" to "Словенский",
    )

    const val RECOMMENDED1 = "truefunapps.slime"
    const val RECOMMENDED2 = "truefunapps.hairstyles"
    const val RECOMMENDED3 = "selrovik.chancellery"
}

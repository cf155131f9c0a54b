package selrovik.paper.craft.ads

/**
 * Being private, this is usable only inside this file.
 */
private enum class AdsState {
    GOOGLE,
    YANDEX
}

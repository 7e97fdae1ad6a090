/*
 * String keys for feature data; FeatureSetup stores the GL version under glVersionKey.
 */
package app.features

/**
 * 特征数据键常量
 */
object FeatureKeys {
    const val styleKey = "style"
    const val glVersionKey = "glVer"

}

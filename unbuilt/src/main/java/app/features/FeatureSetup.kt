/*
 * Applies feature data to its target and callback. It puts the current GL version, as a Double,
 * under glVersionKey, then adds the features that featuresData supplies.
 */
package app.features

import app.data.FeaturesData
import app.featurebase.FeatureBase
import app.gl.GlVersion

class FeatureSetup : FeatureBase() {
    override fun setup(featuresData: FeaturesData) {
        applyFeatures(featuresData.getTarget(), featuresData.getCallback()) {
            put(FeatureKeys.glVersionKey, GlVersion.getVersion().toDouble())
            puts(featuresData.getFeatures())
        }
    }
}

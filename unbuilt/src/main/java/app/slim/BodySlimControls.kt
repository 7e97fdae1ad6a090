/*
 * Holds body-slimming strengths and pushes each change out as a named parameter. Each property
 * setter stores the value, then calls setParam with that property's key. buildParams returns the
 * whole set in a fixed order, led by a clearSlim flag. getSettings returns the SlimConfig held by
 * SlimManager's singleton.
 */
package app.slim

import app.data.ControlBundle
import app.controlbase.ControlsBase
import app.manager.SlimManager
import app.config.SlimConfig

class BodySlimControls(controlBundle: ControlBundle) : ControlsBase(controlBundle) {

    /**
     * Sent as the integer 1 or 0, not as a Boolean, both here and in buildParams.
     */
    var debug: Boolean = false
        set(value) { field = value; setParam("Debug", if (value) 1 else 0) }

    var bodySlimStrength: Double = 0.0
        set(value) { field = value; setParam("BodySlimStrength", value) }
    var legSlimStrength: Double = 0.0
        set(value) { field = value; setParam("LegSlimStrength", value) }
    var waistSlimStrength: Double = 0.0
        set(value) { field = value; setParam("WaistSlimStrength", value) }
    /**
     * The only strength that defaults to 0.5; the rest start at 0.0. Initial values do not run
     * setters, so these defaults reach setParam only through buildParams until something assigns
     * them.
     */
    var shoulderSlimStrength: Double = 0.5
        set(value) { field = value; setParam("ShoulderSlimStrength", value) }
    var hipSlimStrength: Double = 0.0
        set(value) { field = value; setParam("HipSlimStrength", value) }
    var headSlim: Double = 0.0
        set(value) { field = value; setParam("HeadSlim", value) }
    var legSlim: Double = 0.0
        set(value) { field = value; setParam("LegSlim", value) }

    /**
     * LinkedHashMap keeps insertion order, so clearSlim always comes first, followed by the same
     * keys the setters send.
     */
    override fun buildParams(): LinkedHashMap<String, Any> {
        return LinkedHashMap<String, Any>().apply {
            put("clearSlim",          1)
            put("Debug",              if (debug) 1 else 0)
            put("BodySlimStrength",   bodySlimStrength)
            put("LegSlimStrength",    legSlimStrength)
            put("WaistSlimStrength",  waistSlimStrength)
            put("ShoulderSlimStrength", shoulderSlimStrength)
            put("HipSlimStrength",    hipSlimStrength)
            put("HeadSlim",           headSlim)
            put("LegSlim",            legSlim)
        }
    }

    override fun getSettings(): SlimConfig{
        return SlimManager.getInstance().getSlimConfig()
    }
}

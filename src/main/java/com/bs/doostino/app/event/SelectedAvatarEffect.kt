package com.bs.doostino.app.event

/**
 * Posted when the user picks an avatar effect by its name; "none" turns the effect off.
 */
class SelectedAvatarEffect(val avatar: String)

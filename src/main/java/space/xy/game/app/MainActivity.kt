package space.xy.game.app

import android.app.Activity

/** Where users whom the check refuses go. */
class MainActivity : Activity()

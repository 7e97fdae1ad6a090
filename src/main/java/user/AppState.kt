package user

import app.user.UserSession

object AppState {

    /** The signed-in user, as UserSession holds it. */
    val userInfo get() = UserSession.instance.current()
}

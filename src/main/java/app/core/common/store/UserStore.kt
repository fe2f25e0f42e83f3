/*
 * Keeps one in-memory user per process, replaced wholesale by saveUser.
 */
package app.core.common.store

class User(var gold: Int)

object UserStore {

    private var user: User? = null

    fun currentUser() = user

    fun saveUser(user: User?) {
        this.user = user
    }
}

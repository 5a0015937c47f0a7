// Stands in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl: builds a generic type such
// as Response<User> at run time, e.g. ParameterizedTypeImpl[Response::class.java, userType].
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl private constructor(
    private val raw: Type,
    private val arguments: Array<out Type>
) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(*arguments)

    override fun getRawType(): Type = raw

    override fun getOwnerType(): Type? = null

    override fun equals(other: Any?): Boolean = other is ParameterizedType &&
        raw == other.rawType && other.ownerType == null &&
        arguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = arguments.contentHashCode() xor raw.hashCode()

    override fun toString(): String =
        raw.typeName + arguments.joinToString(", ", "<", ">") { it.typeName }

    companion object {
        /**
         * This stub keeps the arguments exactly as given, so get(Response, List, User) gives
         * Response<List, User>. RxHttp's get nests the extra ones instead, giving
         * Response<List<User>>.
         */
        @JvmStatic
        operator fun get(rawType: Type, vararg actualTypeArguments: Type): ParameterizedTypeImpl =
            ParameterizedTypeImpl(rawType, actualTypeArguments.clone())
    }
}

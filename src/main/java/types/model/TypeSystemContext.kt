/*
 * Declares, without implementing, the queries and conversions a type checker needs over abstract
 * type handles such as TypeMarker, SimpleTypeMarker, TypeBound, TypeConstructorMarker, type
 * arguments and type parameters. Many operations come in parallel forms for different handle
 * kinds; for example, nullability can be changed on a TypeMarker or on a TypeBound, and arguments
 * can be read by index from three kinds of receiver. All behaviour comes from implementations,
 * which must also satisfy TypeChecker.
 */
package types.model

import kotlin.reflect.jvm.internal.impl.types.g0_2

/**
 * Because it extends TypeChecker, a TypeSystemContext can be passed wherever a TypeChecker is
 * expected.
 */
interface TypeSystemContext : TypeChecker {
    fun isSingleClassifierType(type: TypeMarker): Boolean

    fun getTypeOfArgument(argument: TypeArgumentMarker): TypeMarker

    fun typeArgumentsCount(type: TypeMarker): Int

    fun isNullableType(type: TypeMarker): Boolean

    /**
     * The list type is nullable, so a null result is distinct from an empty list and callers must
     * handle both.
     */
    fun getSubtypeBounds(bound: TypeBound, typeConstructor: TypeConstructorMarker): List<TypeBound>?

    fun getUpperBoundsOf(parameter: TypeParameterMarker): List<TypeMarker>

    /**
     * Unlike asTypeSubtyping, asClassifierIncorporation, asTypeVariable and asExpressionTypeBound,
     * this conversion is declared non-null, so it cannot signal an unsuitable bound by returning
     * null.
     */
    fun asCapturedType(bound: TypeBound): SimpleTypeMarker

    fun isDenotable(type: TypeMarker): Boolean

    fun lowerBoundIfFlexible(bound: TypeBound): TypeBound

    fun parametersCount(typeConstructor: TypeConstructorMarker): Int

    fun getTypeParameterClassifier(typeConstructor: TypeConstructorMarker): TypeParameterMarker?

    fun typeConstructor(type: TypeMarker): TypeConstructorMarker

    /**
     * Argument variance comes back as ProjectionKind, while getDeclaredVariance reports a
     * classifier's variance as Variance; the two are separate types.
     */
    fun getVariance(argument: TypeArgumentMarker): ProjectionKind

    fun getSubstitutedType(classifier: ClassifierIncorporation): TypeMarker?

    fun isClassTypeConstructor(typeConstructor: TypeConstructorMarker): Boolean

    fun withoutNullability(type: TypeMarker): TypeMarker

    /**
     * Returns null when the bound has no TypeSubtyping form; a non-null result can go to
     * getSubtypeBound, which takes a TypeSubtyping and yields a TypeBound.
     */
    fun asTypeSubtyping(bound: TypeBound): TypeSubtyping?

    fun isAbstractClassifier(classifier: ClassifierIncorporation): Boolean

    fun isFlexibleBound(bound: TypeBound): Boolean

    fun getDeclaredVariance(classifier: ClassifierIncorporation): Variance

    fun getSupertypes(typeConstructor: TypeConstructorMarker): Collection<TypeMarker>

    fun createTypeArgument(subtypes: ClassifierSubtypes): TypeArgumentMarker

    fun isDynamic(type: TypeMarker): Boolean

    fun asTypeArgument(type: TypeMarker): TypeArgumentMarker

    fun isInlineClass(typeConstructor: TypeConstructorMarker): Boolean

    /**
     * There are three index accessors: this one on SimpleTypeMarker, getArgumentAt on TypeMarker
     * and getArgumentOrNull on TypeBound. Only the last is declared to return null.
     */
    fun getArgument(type: SimpleTypeMarker, index: Int): TypeArgumentMarker

    fun getParameterOf(relation: TypeRelation): TypeParameterMarker?

    fun lowerBoundOrNull(type: TypeMarker): TypeBound?

    fun isFinalClass(typeConstructor: TypeConstructorMarker): Boolean

    fun getTypeConstructorOf(bound: TypeBound): TypeConstructorMarker

    fun isNothingType(type: TypeMarker): Boolean

    fun asClassifierIncorporation(bound: TypeBound): ClassifierIncorporation?

    fun intersectTypes(types: List<TypeMarker>): TypeMarker

    /**
     * Nullability can be set on a TypeBound here or on a TypeMarker through withNullabilityFlag.
     * withoutNullability exists only for TypeMarker.
     */
    fun withNullability(bound: TypeBound, nullable: Boolean): TypeBound

    fun getTypeParameters(typeConstructor: TypeConstructorMarker): List<TypeParameterMarker>

    fun getBoundOf(expression: ExpressionTypeBound): TypeBound

    fun upperBoundIfFlexible(type: TypeMarker): TypeBound

    fun isLowerBound(bound: TypeBound): Boolean

    fun getArguments(type: TypeMarker): List<TypeArgumentMarker>

    fun getLowerBound(expression: ExpressionTypeBound): TypeBound

    fun getArgumentAt(type: TypeMarker, index: Int): TypeArgumentMarker

    fun asTypeVariable(expression: ExpressionTypeBound): TypeVariableMarker?

    fun getProjectedBound(bound: TypeBound, variance: Variance): TypeBound?

    fun isIntersection(typeConstructor: TypeConstructorMarker): Boolean

    fun isOpenClass(typeConstructor: TypeConstructorMarker): Boolean

    fun isTypeVariableType(type: TypeMarker): Boolean

    fun areEqualConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean

    fun isStarArgument(argument: TypeArgumentMarker): Boolean

    fun isTypeParameterConstructor(typeConstructor: TypeConstructorMarker): Boolean

    fun isIntersectionClassifier(classifier: ClassifierIncorporation): Boolean

    fun getParameterAt(typeConstructor: TypeConstructorMarker, index: Int): TypeParameterMarker

    fun isUnresolvedType(type: TypeMarker): Boolean

    fun getSubtypeBound(subtyping: TypeSubtyping): TypeBound

    fun asExpressionTypeBound(type: TypeMarker): ExpressionTypeBound?

    fun matchesParameter(parameter: TypeParameterMarker, typeConstructor: TypeConstructorMarker?): Boolean

    fun isProjectedBound(bound: TypeBound): Boolean

    fun isEnumEntryType(type: TypeMarker): Boolean

    fun isNullableBound(bound: TypeBound): Boolean

    fun isPrimitiveConstructor(typeConstructor: TypeConstructorMarker): Boolean

    fun getProjectionKind(parameter: TypeParameterMarker): ProjectionKind

    fun isFunctionType(type: TypeMarker): Boolean

    fun getArgumentOrNull(bound: TypeBound, index: Int): TypeArgumentMarker?

    fun withNullabilityFlag(type: TypeMarker, nullable: Boolean): TypeMarker

    fun isCapturedType(type: TypeMarker): Boolean

    fun captureStatus(bound: TypeBound): g0_2.c_2

    fun isNothingBound(bound: TypeBound): Boolean

    fun isUnknownType(type: TypeMarker): Boolean

    fun getPossibleTypes(bound: TypeBound): Collection<TypeMarker>

    fun upperBoundOf(type: TypeMarker): TypeBound

    fun isStarBound(bound: TypeBound): Boolean

    fun getSubtypesOf(classifier: ClassifierIncorporation): ClassifierSubtypes

    fun isDefinitelyNotNullable(bound: TypeBound): Boolean

    /**
     * typeArgumentsCount accepts any TypeMarker, and this is its SimpleTypeMarker counterpart.
     */
    fun argumentCountOf(type: SimpleTypeMarker): Int
}

package org.andengine.util.modifier;

/** AndEngine stand-in (not the engine itself): only the exception that a deep copy may throw. */
public interface IModifier {
	class DeepCopyNotSupportedException extends RuntimeException {
	}
}

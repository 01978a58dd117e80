/*
 * Declares the empty commands class, which has no members or behaviour.
 */
package code.commands;

public class commands {
}

/*
 * Fixed set of three modes with no attached values.
 */
package se.quadalia.client.models.forecourt;

public enum AutomaticAuthorizeType {
    DISABLED, MASTER, SLAVE;
}

package permission;

/**
 * Permission groups PermissionEngine asks for; permissionsFor maps each to its manifest
 * permissions.
 */
public enum PermissionType {
    CAMERA,
    ALBUM,
    LOCATION,
    AUDIO,
    RECORDALL
}

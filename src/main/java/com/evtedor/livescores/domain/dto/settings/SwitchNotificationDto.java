/*
 * Holds a notification setting's fixed title and its on/off flag, with the type passed to
 * BaseNotificationDto; only the flag can change after construction, through setEnabled.
 */
package com.evtedor.livescores.domain.dto.settings;

/** A row with an on/off switch; isEnabled follows the switch. */
public class SwitchNotificationDto extends BaseNotificationDto {
    private final String title;
    private boolean enabled;

    public SwitchNotificationDto(int type, String title, boolean enabled) {
        super(type);
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

// Stand-in for the licence-list library lib.license.base (served nowhere), called members only.
package lib.license.base.model;

public enum LicenseType {
    APACHE_LICENSE_20("Apache License, Version 2.0", "http://www.apache.org/licenses/LICENSE-2.0"),
    MIT_LICENSE("MIT License", "https://opensource.org/licenses/MIT");

    final String title;
    final String url;

    LicenseType(String title, String url) {
        this.title = title;
        this.url = url;
    }
}

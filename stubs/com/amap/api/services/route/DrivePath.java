// Stand-in for the Amap (高德) search SDK: com.amap.api.services.route.DrivePath.
// Plain replacement written from this app's callers.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路径: a Path made of DriveSteps.
 */
public class DrivePath extends Path {

    private List<DriveStep> steps = new ArrayList<DriveStep>();

    public List<DriveStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}

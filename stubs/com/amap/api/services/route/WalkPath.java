// Stand-in for the Amap (高德) search SDK: com.amap.api.services.route.WalkPath.
// Plain replacement written from this app's callers.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路径: a Path made of WalkSteps.
 */
public class WalkPath extends Path {

    private List<WalkStep> steps = new ArrayList<WalkStep>();

    public List<WalkStep> getSteps() {
        return steps;
    }

    public void setSteps(List<WalkStep> steps) {
        this.steps = steps;
    }
}
